/*
 * Runs the real-name verification screen: the user enters a name and an 18-character ID number and
 * supplies three photos (ID front, ID back, self). Each photo is taken with the camera or picked
 * from the album, compressed into the app's temp image folder, then uploaded through the view
 * model. Upload results come back through LiveData observers and are matched to the tapped slot
 * through a first-in, first-out queue, which fills the server path used at submit time. Submit
 * checks every field and calls realByPersonName; on success it stores an in-progress status,
 * returns RESULT_OK with "isSuccess" and finishes.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingRealNameBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.SettingRealNameViewModel
import java.io.File

/**
 * Reads form input and photo state and hands it to SettingRealNameViewModel; every server result
 * comes back on the observers registered in createObserver.
 */
class SettingRealNameActivity :
    BaseActivity<SettingRealNameViewModel, ActivitySettingRealNameBinding>() {
    private val TAG = SettingRealNameActivity::class.java.simpleName

    /**
     * Starts true and is flipped only by the agreement icon, which initView hides, so submit's
     * agreement check passes unless the icon is shown again.
     */
    private var isSelectedAgreement = true

    //----照片  1.本地拍摄照片   2.压缩照片之后,path            3.上传照片地址archi（info类对应数据）
    private var photoType = PhotoType.PhotoTypePhoto
    /**
     * Server-side path returned by the upload for the front photo; set only in showPhoto, and
     * submit refuses to proceed while it is null or empty.
     */
    private var photoFrontPathService: String? = null
    /**
     * Path of the compressed local copy, written in photoDealing before the upload starts and read
     * with !! in showPhoto to preview the image.
     */
    private var photoFrontPathLocal: String? = null
    private var photoBackPathService: String? = null
    private var photoBackPathLocal: String? = null
    private var photoSelfPathService: String? = null
    private var photoSelfPathLocal: String? = null
    // Slots of uploads still in flight, oldest first; each result goes to the slot that started it.
    private val uploadPhotoTypes = ArrayDeque<PhotoType>()

    /**
     * One value per photo slot; photoDealing and showPhoto branch on it to decide which pair of
     * path fields and which views to update.
     */
    enum class PhotoType(val photoType: Int) {
        PhotoTypeFront(0), PhotoTypeBack(1), PhotoTypePhoto(2)
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_real_name
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).transparentBar().navigationBarDarkIcon(true).statusBarDarkFont(true)
            .init()

        mDatabind.includeNaviTop.tvCommonTitle.text = "实名认证"

        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        initDataRealName()
        //---account---
        mDatabind.includeAccountRealName.tvInfoTitle.setText("真实姓名")
        mDatabind.includeAccountRealName.etInfo.setHint(Editable.Factory.getInstance().newEditable("请输入您的真实姓名"))
        mDatabind.includeAccountIdentifyId.tvInfoTitle.setText("身份证号")
        mDatabind.includeAccountIdentifyId.etInfo.setHint(Editable.Factory.getInstance().newEditable("请输入您的身份证号"))
        // Caps input at 18 characters, the same length submit requires; the cap also counts
        // spaces, so an ID typed as "110105 19491231002" (18 characters) becomes 17 after spaces
        // are removed and is rejected.
        mDatabind.includeAccountIdentifyId.etInfo.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    18
                )
            )
        )
        // Keeps the icon's selected state in step with the flag that submit checks.
        mDatabind.ivAgreementServicePrivate.setOnClickListener {
            isSelectedAgreement = !isSelectedAgreement
            mDatabind.ivAgreementServicePrivate.setSelected(isSelectedAgreement)
        }
        // The agreement text is built with its click span and then hidden together with its icon
        // on the next two lines.
        showAgreement(this, mDatabind.tvAgreementServicePrivate)
        mDatabind.ivAgreementServicePrivate.visibility = View.GONE
        mDatabind.tvAgreementServicePrivate.visibility = View.GONE
        //---信息---
        showTip()

        //---照片---
//正面照片
        mDatabind.constraintIdFront.setOnClickListener {
            // Set before opening the picker; the picked photo is handed to the slot that was
            // tapped.
            photoType = PhotoType.PhotoTypeFront
            photoUpload(PhotoType.PhotoTypeFront)
        }
        mDatabind.ivIdFrontPhoto.setOnClickListener {
            photoType = PhotoType.PhotoTypeFront
            photoUpload(PhotoType.PhotoTypeFront)
        }
        //反面照片
        mDatabind.constraintIdBack.setOnClickListener {
            photoType = PhotoType.PhotoTypeBack
            photoUpload(PhotoType.PhotoTypeBack)
        }
        mDatabind.ivIdBackPhoto.setOnClickListener {
            photoType = PhotoType.PhotoTypeBack
            photoUpload(PhotoType.PhotoTypeBack)
        }
        //本人照片
        mDatabind.ivPhotoSelf.setOnClickListener {
            photoType = PhotoType.PhotoTypePhoto
            photoUpload(PhotoType.PhotoTypePhoto)
        }

        //点击提交
        mDatabind.tvSubmit.isSelected = true
        // Checks run in a fixed order (name, ID, front, back, self photo, agreement); the first
        // failing check shows its toast and stops, so only one message appears per tap.
        mDatabind.tvSubmit.setOnClickListener {
            var etInfoRealName: String = mDatabind.includeAccountRealName.etInfo.text.toString()
            var etInfoIdentifyId: String = mDatabind.includeAccountIdentifyId.etInfo.text.toString()
            if (etInfoRealName.isNullOrEmpty() || etInfoRealName.trim().isNullOrEmpty()) {
                MyBirdUtils.showToast("请输入您的真实姓名")
                return@setOnClickListener
            }
            etInfoRealName = etInfoRealName.trim()
            if (etInfoIdentifyId.isNullOrEmpty() || etInfoIdentifyId.trim().isNullOrEmpty()) {
                MyBirdUtils.showToast("请输入您的身份证号")
                return@setOnClickListener
            }
            // Trimming removes outer whitespace and replace removes inner spaces; a value that is
            // still not 18 characters long is rejected below.
            etInfoIdentifyId = etInfoIdentifyId.trim().replace(" ", "")
            if (etInfoIdentifyId.length != 18) {
                MyBirdUtils.showToast("身份证号须18位")
                return@setOnClickListener
            }

            // Submit requires the server paths, not the local ones, so a photo whose upload failed
            // or has not returned yet counts as missing.
            if (photoFrontPathService.isNullOrEmpty()) {
                MyBirdUtils.showToast("请上传身份证正面照片")
                return@setOnClickListener
            }
            if (photoBackPathService.isNullOrEmpty()) {
                MyBirdUtils.showToast("请上传身份证反面照片")
                return@setOnClickListener
            }
            if (photoSelfPathService.isNullOrEmpty()) {
                MyBirdUtils.showToast("请上传本人照片")
                return@setOnClickListener
            }

            if (!isSelectedAgreement) {
                MyBirdUtils.showToast("请阅读并同意实名认证协议")
                return@setOnClickListener
            }
            // The !! operators cannot throw here because each server path was checked non-empty
            // above; the trimmed ID and name are sent in place of the raw text.
            mViewModel.realByPersonName(
                etInfoIdentifyId,
                etInfoRealName,
                photoFrontPathService!!,
                photoBackPathService!!,
                photoSelfPathService!!
            )
        }
    }

    //-----------------------------------------实名-----------------------------------------
    private fun photoUpload(photoType: PhotoType) {
        // Opens a list dialog; position 0 launches the system camera and position 1 the album
        // picker, and any other position does nothing. Both callbacks pass the photoType parameter
        // captured here, not the field, to photoDealing.
        val itemSelectedDialogFragment =
            ItemSelectedCommonDialog.INSTANCE.setShowTitle(false).setDataList(dataListRealName)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        when (position) {
                            0 -> {
                                MediaSelectorManager.openCameraWithConfig(
                                    this@SettingRealNameActivity,
                                    MediaSelectorManager.getDefaultCameraConfigBuilder()
                                        .mediaType(DVMediaType.PHOTO).flashLightEnable(true)
                                        .isUseSystemCamera(true).build()
                                ) { photoVideoList ->
                                    photoDealing(photoType, photoVideoList)
                                }
                            }
                            1 -> {
                                // Both count arguments are PHOTO_ALBUM_COUNT_MIN, so the album
                                // picker is configured with the same lower and upper selection
                                // count.
                                MediaSelectorManager.openSelectMediaWithConfig(
                                    this@SettingRealNameActivity,
                                    initDVListConfig(
                                        this@SettingRealNameActivity,
                                        DVMediaType.PHOTO,
                                        true,
                                        PHOTO_ALBUM_COUNT_MIN,
                                        PHOTO_ALBUM_COUNT_MIN
                                    )
                                ) { photoVideoList ->
                                    photoDealing(photoType, photoVideoList)
                                }
                            }
                        }
                    }
                })
        itemSelectedDialogFragment.show(supportFragmentManager)
    }

    /**
     * Compresses the chosen photo into a new temp file, records its local path for the slot, then
     * enqueues the slot and starts the upload; showPhoto later finishes the work when the upload
     * result arrives.
     */
    private fun photoDealing(
        photoType: PhotoType,
        photoVideoList: List<PhotoVideoInfo>
    ) {
        // Only the first returned item is used; a null or empty path leaves every field unchanged
        // and starts no upload.
        val photoPath = photoVideoList[0].filePath
        if (photoPath.isNullOrEmpty()) {
            return
        }
        // The loading dialog covers only the synchronous compression below and is dismissed before
        // the upload call, so it is not shown while the upload runs.
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)
        val photoDirFile = File(BaseApp.photoDirPrePathTempImg.toString())
        if (!photoDirFile.exists()) {
            photoDirFile.mkdirs()
        }
        val fileTemp = File(photoPath)
        // On API 24 and up the source file is addressed through this FileProvider authority, which
        // must match a provider declared for the app; older versions use a plain file URI.
        val photoImgUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", File(photoPath))
        } else {
            Uri.fromFile(File(photoPath))
        }
        // Each compressed copy gets a new name of the form IMG_<current millis>.jpg, so retaking a
        // photo never overwrites the previous copy.
        val photoImgPath =
            photoDirFile.toString() + File.separator + "IMG_" + System.currentTimeMillis().toString() + ".jpg"
        val photoImgFile = File(photoImgPath)
        compressImg(contentResolver, photoImgUri, photoImgFile)
        // The local path is stored before the upload so showPhoto can preview this exact file once
        // the server path comes back.
        when (photoType) {
            PhotoType.PhotoTypeFront -> {
                photoFrontPathLocal = photoImgPath
            }
            PhotoType.PhotoTypeBack -> {
                photoBackPathLocal = photoImgPath
            }
            PhotoType.PhotoTypePhoto -> {
                photoSelfPathLocal = photoImgPath
            }
        }

        //--------存在压缩，压缩后上传--------
        LoadingDialog.instance.dismiss()
        val pics = arrayListOf<String>()
        pics.add(photoImgPath)
        // The slot is enqueued before the upload starts so the result observer can dequeue it.
        // Tapping front and then back gives [Front, Back], and the first success fills Front. This
        // matching relies on results arriving in the order the uploads started.
        uploadPhotoTypes.addLast(photoType)
        mViewModel.filesUpload(
            pics,
            Constant.Companion.PhotoVideo.authenticationPicture.photoVideoType
        )
    }

    /**
     * Takes the oldest pending slot and stores the server path in it; if the queue is empty the
     * result is dropped and nothing changes.
     */
    private fun showPhoto(photoPath: String) {
        when (uploadPhotoTypes.removeFirstOrNull() ?: return) {
            PhotoType.PhotoTypeFront -> {
                photoFrontPathService = photoPath
                // On the first photo for a slot the example image is swapped for the real preview;
                // later retakes only reload the preview.
                if (mDatabind.ivIdFrontPhoto.visibility == View.GONE) {
                    mDatabind.ivIdFrontPhoto.visibility = View.VISIBLE
                    mDatabind.ivIdFrontExample.visibility = View.GONE
                }
                MyGlideUtils.loadPhotoLocalTop(
                    mDatabind.ivIdFrontPhoto,
                    photoFrontPathLocal!!,
                    R.mipmap.icon_id_front,
                    R.mipmap.icon_id_front,
                    App.getInstance().getBirdSize(R.dimen.dp_7)
                )
                // After a successful upload the slot's title switches to the retake label.
                mDatabind.tvIdTitleFront.text = "重新拍摄"
            }
            PhotoType.PhotoTypeBack -> {
                photoBackPathService = photoPath
                if (mDatabind.ivIdBackPhoto.visibility == View.GONE) {
                    mDatabind.ivIdBackPhoto.visibility = View.VISIBLE
                    mDatabind.ivIdBackExample.visibility = View.GONE
                }
                MyGlideUtils.loadPhotoLocalTop(
                    mDatabind.ivIdBackPhoto,
                    photoBackPathLocal!!,
                    R.mipmap.icon_id_back,
                    R.mipmap.icon_id_back,
                    App.getInstance().getBirdSize(R.dimen.dp_7)
                )
                mDatabind.tvIdTitleBack.text = "重新拍摄"
            }
            PhotoType.PhotoTypePhoto -> {
                photoSelfPathService = photoPath
                if (mDatabind.ivPhotoSelf.visibility == View.GONE) {
                    mDatabind.ivPhotoSelf.visibility = View.VISIBLE
                }
                MyGlideUtils.loadPhotoLocal(
                    mDatabind.ivPhotoSelf,
                    photoSelfPathLocal!!,
                    R.mipmap.icon_id_photo_self,
                    R.mipmap.icon_id_photo_self,
                    App.getInstance().getBirdSize(R.dimen.dp_7)
                )
            }
        }
    }

    /**
     * Locks the name and ID fields and the submit button and shows a pending label, leaving the
     * screen read-only.
     */
    private fun verifying() {
        mDatabind.includeAccountRealName.etInfo.isClickable = false
        mDatabind.includeAccountRealName.etInfo.isEnabled = false
        mDatabind.includeAccountIdentifyId.etInfo.isClickable = false
        mDatabind.includeAccountIdentifyId.etInfo.isEnabled = false
        mDatabind.tvSubmit.isClickable = false
        mDatabind.tvSubmit.isEnabled = false
        mDatabind.tvSubmit.isSelected = false
        mDatabind.tvSubmit.text = "审核中"
    }
    //-----------------------------------------实名-----------------------------------------

    override fun createObserver() {
        // On success the in-progress status is saved under "authenticationStatus" before the
        // result is set, so the stored state is already updated when this screen closes.
        mViewModel.realByPersonNameSuccess.observe(this, Observer {
            //认证进行中
            DataStoreBase.putInt(
                App.getInstance(),
                "authenticationStatus",
                Constant.Companion.AUTHENTICATION_STATUS.StatusDoing.status
            )
            MyBirdUtils.showToast(it)
            val intent = Intent()
            intent.putExtra("isSuccess", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        mViewModel.realByPersonNameFailure.observe(this, Observer {
            // The !! throws if the failure LiveData emits null; otherwise the server's error
            // message is shown and the form stays editable for another try.
            MyBirdUtils.showToast(it!!.errorMsg)
        })

        // Only the first returned path is used; showPhoto decides which slot receives it.
        mViewModel.photoVideoUploadOssSuccess.observe(this, Observer {
            it?.photoVideoList?.let { photoVideoList ->
                if (photoVideoList.size > 0) {
                    val photoPath = photoVideoList[0]
                    showPhoto(photoPath)
                }
            }
        })
        mViewModel.photoVideoUploadOssFailure.observe(this, Observer {
            // A failed upload still removes the oldest pending slot so later results stay matched
            // to their own slots; that slot keeps its previous server path, if any.
            uploadPhotoTypes.removeFirstOrNull()
            MyBirdUtils.showToast(it!!.errorMsg)
        })
    }


    /**
     * Builds the verification notes as one styled span: a 14sp bold black heading followed by
     * three 12sp gray lines.
     */
    fun showTip() {
        SpanUtils.with(mDatabind.tvTip).append("认证说明:").setForegroundColor(
            ContextCompat.getColor(
                App.getInstance(), R.color.black
            )
        ).setFontSize(14, true).setBold().appendLine()
            .append("1.账号通过实名认证后不可修改").setForegroundColor(
                ContextCompat.getColor(
                    App.getInstance(), R.color.gray_999999
                )
            ).setFontSize(12, true).appendLine()
            .append("2.不匹配的认证信息将导致实名认证被驳回").setForegroundColor(
                ContextCompat.getColor(
                    App.getInstance(), R.color.gray_999999
                )
            ).setFontSize(12, true).appendLine()
            .append("3.您的认证信息会在朴鸟享有最高优先级的隐私保护,请放心认证")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
            .setFontSize(12, true).create()
    }

    /**
     * Makes the middle part of the agreement text clickable in red, opening AgreementActivity with
     * the verify agreement status; the transparent highlight stops the tap from tinting the text.
     */
    fun showAgreement(context: Context, tv: TextView) {
        //点击事件 不复写  链接点击失效
        tv.highlightColor = Color.TRANSPARENT
        //是否需要下划线
        SpanUtils.with(tv).append(getString(R.string.verify_agreement_left_read))
            .setForegroundColor(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.gray_999999
                )
            ).append(getString(R.string.verify_agreement_content_real_name)).setClickSpan(
                ContextCompat.getColor(
                    App.getInstance(),
                    R.color.red_FF5D86
                ), false
            ) {
                AgreementActivity.start(
                    context,
                    Constant.Companion.AgreementStatus.AgreementVerify.status
                )
            }
            .create()
    }
}

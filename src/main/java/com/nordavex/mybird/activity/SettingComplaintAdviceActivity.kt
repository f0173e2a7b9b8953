/*
 * Builds a complaint and suggestion form that collects one feedback type chosen from a grid, a
 * trimmed description of up to 150 characters, and up to four photos, then submits them through
 * the view model. Tapping the trailing add tile opens the media picker. The picked files are
 * compressed into a local folder and uploaded with filesUpload. The upload observer then appends
 * the returned addresses to photoList. photoList is shared by the photo grid and the submit
 * handler, and it keeps the shared placeholder videoAddAlbum, whose photo is null, as its last
 * item while fewer than four photos exist. Submitting requires a chosen type and non-blank text,
 * and a successful submission closes the screen.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.SettingComplaintAdviceViewModel
import com.nordavex.mybird.databinding.ActivitySettingComplaintAdviceBinding
import java.io.File

/**
 *
 * 描述:设置--投诉和建议
 */
class SettingComplaintAdviceActivity : BaseActivity<SettingComplaintAdviceViewModel, ActivitySettingComplaintAdviceBinding>() {

    //region E: 变量定义及初始化

    private val TAG = SettingComplaintAdviceActivity::class.java.simpleName

    companion object {
        /**
         * The intent carries no extras, and initView reads nothing from it.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingComplaintAdviceActivity::class.java)
            context.startActivity(intent)
        }
    }

    //反馈最多可传图片数量
    private val photoSizeMax = 4

    //反馈-图片/视频
    val photoList: ArrayList<PhotoUploadBean> = ArrayList()

    //反馈-图片/视频-添加相册
    val videoAddAlbum: PhotoUploadBean = PhotoUploadBean(null, null, R.mipmap.icon_add_phone_video)

    /**反馈-图片/视频适配器*/
    var kotlinDataAdapterPhoto: KotlinDataAdapter<PhotoUploadBean>? = null

    /**反馈-图片/视频数量*/
    var numFeedback: Int = 0

    //本次反馈可输入的字数最大150个字符。
    private val numAdviceMax = 150

    /**反馈类型适配器*/
    private var kotlinDataAdapterFeedback: KotlinDataAdapter<InfoItemBean>? = null

    /**
     * Index into dataListAdvice of the chosen feedback type. -1 means nothing is chosen, and
     * submit refuses it. The value sent is this index plus one, so index 0 is submitted as type 1.
     */
    private var positionSelected = -1

    //E: 变量定义及初始化

    override fun layoutId(): Int {
        return R.layout.activity_setting_complaint_advice
    }

    //region S: 常规方法加载
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()

        //region 初始化
        mDatabind.includeNaviTop.tvCommonTitle.text = "投诉与建议"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        mDatabind.tvAdviceTitleNum.text = "0/$numAdviceMax"
        // The filter caps the raw length, including leading and trailing spaces, while the counter
        // below shows only the trimmed length.
        mDatabind.etAdvice.filters = arrayOf(InputFilter.LengthFilter(numAdviceMax)) //最大输入值
        mDatabind.etAdvice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val etAdviceTemp = s.toString()
                // Only trimmed text is counted. For example, "  ab " shows 2/150 and
                // whitespace-only input shows 0/150.
                val etAdviceNum = if (etAdviceTemp.isNotEmpty() && etAdviceTemp.trim().isNotEmpty() && etAdviceTemp.trim().isNotEmpty()) etAdviceTemp.trim().length else 0
                mDatabind.tvAdviceTitleNum.text = "$etAdviceNum/$numAdviceMax"
            }
        })
        // numFeedback is still 0 here, so the upload title starts as "(0/4)".
        setPhotoNum()
        //设置部分文本, 颜色/大小
        setPhotoTitle(mDatabind.tvTitleFeedback, "反馈类型", "(必选项)")

        //反馈类型
        initAdvice()
        addAdvice()

        //反馈-图片/视频
        val countPhoto = 3 //一行项数
        //padding
        val spacePaddingDef = resources.getDimensionPixelSize(R.dimen.dp_20)
        val spacePaddingTitle = resources.getDimensionPixelSize(R.dimen.dp_20)
        //item间距
        val spaceDec = resources.getDimensionPixelSize(R.dimen.dp_5)
        //一块的宽度
        val widthPhotoTemp = ScreenUtils.getScreenWidth() - spacePaddingDef - (countPhoto - 1) * spaceDec - spacePaddingTitle
        val widthPhoto = widthPhotoTemp / countPhoto
        val layoutManager = GridLayoutManager(this, countPhoto)
        //为0时:水平排列；为1时：垂直排列
        layoutManager.orientation = 1
        mDatabind.rcvViewPhoto.layoutManager = layoutManager
        mDatabind.rcvViewPhoto.addItemDecoration(GridSpacingItemDecoration(spaceDec, spaceDec))
        kotlinDataAdapterPhoto = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_photo_upload)
            .addBindView { itemView, itemData, position ->
                //------------------------Start---------------------------

                val flyItem = itemView.findViewById<FrameLayout>(R.id.fly_item)
                val ivVideoPhoto = itemView.findViewById<ImageView>(R.id.iv_video_photo)
                // Each bind forces the image to a widthPhoto by widthPhoto square, whatever the
                // item layout declares.
                val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                lpPhoto.width = widthPhoto
                lpPhoto.height = widthPhoto
                ivVideoPhoto.layoutParams = lpPhoto
                val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
                // An empty photo marks the add placeholder. It shows the add icon and hides the
                // delete button.
                if (itemData.photo.isNullOrEmpty()) {
                    MyGlideUtils.loadRes(ivVideoPhoto, R.mipmap.icon_add_phone_video)
                    ivDelete.visibility = View.GONE
                } else {
                    MyGlideUtils.loadPhotoService(ivVideoPhoto, itemData.photo!!, R.mipmap.icon_others_default, R.mipmap.icon_others_default, 18)
                    ivDelete.visibility = View.VISIBLE
                }

                flyItem.setOnClickListener {
                    if (itemData.photo.isNullOrEmpty()) {
                        //选择照片
                        selectPhoto()
                    } else {
                        //查看照片
                        val photoZoom: ArrayList<PhotoUploadBean> = ArrayList()
                        var photoUploadBean: PhotoUploadBean? = null
                        // The zoom list holds only real photos, and positionZoom is the tapped
                        // photo's index within it. For example, with [A, B, add], tapping B at
                        // position 1 gives photoZoom [A, B] and positionZoom 1.
                        photoList.forEachIndexed { i, videoPhotoBean ->
                            if (!videoPhotoBean.photo.isNullOrEmpty()) {
                                photoZoom.add(videoPhotoBean)
                                if (i == position) {
                                    photoUploadBean = videoPhotoBean
                                }
                            }
                        }
                        //找出当前点击的是集合的第几位
                        val positionZoom = photoZoom.indexOf(photoUploadBean)

                        PhotoZoomActivity.start(
                            this@SettingComplaintAdviceActivity,
                            photoZoom,
                            positionZoom,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }

                ivDelete.setOnClickListener {
                    if (!itemData.photo.isNullOrEmpty()) {
                        // The bound position is clamped to the last index before removal.
                        val operatingPosition = when {
                            position >= photoList.size - 1 -> {
                                photoList.size - 1
                            }
                            else -> {
                                position
                            }
                        }
                        //删除当前点击的项
                        photoList.removeAt(operatingPosition)
                        kotlinDataAdapterPhoto?.notifyItemRemoved(operatingPosition)
                        kotlinDataAdapterPhoto?.notifyDataSetChanged()

                        // After a removal, a placeholder is added only when the last item is a
                        // real photo. For example, a full list of four photos has no placeholder,
                        // so deleting one gives [p, p, p] and then [p, p, p, add]. A list that
                        // already ends with the placeholder gets nothing added.
                        val photo = photoList[photoList.size - 1].photo
                        if (!photo.isNullOrEmpty()) {
                            photoList.add(videoAddAlbum)
                            kotlinDataAdapterPhoto?.notifyItemInserted(photoList.size - 1)
                            kotlinDataAdapterPhoto?.notifyDataSetChanged()
                        }
                        // numFeedback counts real photos only and drives the "(n/4)" title.
                        numFeedback -= 1
                        setPhotoNum()
                    }
                }

                //------------------------End---------------------------
            }
            .create()
        mDatabind.rcvViewPhoto.adapter = kotlinDataAdapterPhoto
        // The placeholder is added after the adapter is attached, so the grid starts as a single
        // add tile.
        photoList.add(videoAddAlbum)
        kotlinDataAdapterPhoto?.notifyDataSetChanged()

        //提交
        mDatabind.tvSubmit.setOnClickListener {
            val adviceContent = mDatabind.etAdvice.text.toString()
            if (positionSelected == -1) {
                MyBirdUtils.showToast("请勾选反馈类型")
                return@setOnClickListener
            }
            if (adviceContent.trim().isEmpty()) {
                MyBirdUtils.showToast("请详细描述问题给我们")
                return@setOnClickListener
            }

            var img1: String? = null
            var img2: String? = null
            var img3: String? = null
            var img4: String? = null
            // This skips image collection when the list holds only the placeholder, leaving all
            // four images null.
            if (!(photoList.size > 0 && photoList.size == 1 && photoList[0].photo.isNullOrEmpty())) {
                if (photoList.size > 0) {
                    val photoListTemp = ArrayList<PhotoUploadBean>()
                    // The trailing placeholder is stripped. The remaining one to four photos fill
                    // img1 to img4 in list order, and unused slots stay null.
                    if (photoList[photoList.size - 1].photo.isNullOrEmpty()) {
                        photoListTemp.addAll(photoList.subList(0, photoList.size - 1))
                    } else {
                        photoListTemp.addAll(photoList)
                    }
                    when (photoListTemp.size) {
                        1 -> {
                            img1 = photoListTemp[0].photo
                        }
                        2 -> {
                            img1 = photoListTemp[0].photo
                            img2 = photoListTemp[1].photo
                        }
                        3 -> {
                            img1 = photoListTemp[0].photo
                            img2 = photoListTemp[1].photo
                            img3 = photoListTemp[2].photo
                        }
                        4 -> {
                            img1 = photoListTemp[0].photo
                            img2 = photoListTemp[1].photo
                            img3 = photoListTemp[2].photo
                            img4 = photoListTemp[3].photo
                        }
                    }
                }
            }

            //反馈类型为选中位置+1，附带用户手机号码、反馈信息及最多四张图片
            mViewModel.feedbackByAdd(
                positionSelected + 1,
                DataStoreBase.getString(App.getInstance(), "phone", ""),
                adviceContent.trim(),
                img1,
                img2,
                img3,
                img4
            )

        }
        //endregion 初始化
    }

    /**设置标题样式*/
    private fun setPhotoTitle(textView: TextView, textStart: String, textEnd: String) {
        // The first span is 15 and the second is 13, both sized in sp because the flag is true.
        // They are coloured dark and gray respectively.
        SpanUtils.with(textView).append(textStart).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
            .append(textEnd).setFontSize(13, true).setForegroundColor(ContextCompat.getColor(this, R.color.gray_999999))
            .create()
    }

    /**设置反馈-图片/视频数量*/
    fun setPhotoNum() {
        // This rebuilds the upload title from numFeedback, so it must be called after every change
        // to that count.
        setPhotoTitle(mDatabind.tvTitleUpload, "请上传图片", "(${numFeedback}/${photoSizeMax})")
    }

    /**----------------------------------------投诉建议-------------------------------------------------*/

    /**反馈类型*/
    private fun addAdvice() {
        // The column count comes from countAdvice, and dataListAdvice backs the adapter below.
        val layoutManager = GridLayoutManager(this, countAdvice)
        //为0时:水平排列；为1时：垂直排列
        layoutManager.orientation = 1
        mDatabind.rcvViewFeedback.layoutManager = layoutManager

        //-------
        //padding
        val spacePaddingTitle = resources.getDimensionPixelSize(R.dimen.dp_9)
        //item间距
        val spaceDec = resources.getDimensionPixelSize(R.dimen.dp_5)
        // The guard adds the spacing decoration only once, so repeated calls do not stack gaps.
        if (mDatabind.rcvViewFeedback.itemDecorationCount == 0) {
            mDatabind.rcvViewFeedback.addItemDecoration(GridSpacingItemDecoration(spacePaddingTitle, spaceDec))
        }
        //-------

        val adapter = KotlinDataAdapter.Builder<InfoItemBean>()
            .setLayoutId(R.layout.item_item_selected_rcv_2)
            .setData(dataListAdvice)
            .addBindView { itemView, itemData, position ->
                //------------------------Start---------------------------

                val tvItem = itemView.findViewById<TextView>(R.id.tv_item)
                tvItem.text = itemData.title
                tvItem.isSelected = itemData.isSelected

                // Single selection works by unmarking and redrawing the previous item before
                // marking the tapped one. Tapping the selected item again clears it and then sets
                // it again, so it stays selected.
                itemView.setOnClickListener {
                    //先将上次点击项状态置为false
                    if (positionSelected != -1) {
                        dataListAdvice[positionSelected].isSelected = false
                        kotlinDataAdapterFeedback?.notifyItemChanged(positionSelected)
                    }
                    //再为本次点击，状态设为true
                    dataListAdvice[position].isSelected = true
                    kotlinDataAdapterFeedback?.notifyItemChanged(position)

                    //记录本次点击的位置
                    positionSelected = position
                }

                //------------------------End---------------------------
            }
            .create()
        mDatabind.rcvViewFeedback.adapter = adapter
        kotlinDataAdapterFeedback = adapter
    }
    /**----------------------------------------投诉建议-------------------------------------------------*/

    //endregion S: 常规方法加载

    //region S: Http请求
    override fun createObserver() {
        /**上传照片/视频*/
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            // The loading dialog shown in setResultPhoto is dismissed on both success and failure.
            LoadingDialog.instance.dismiss()
            val photoVideoList = it?.photoVideoList
            // An empty or null result restores the placeholder, because selectPhoto removed it
            // before the upload.
            if (photoVideoList != null && photoVideoList.size > 0) {
                showAdvice(photoVideoList)
            } else {
                restoreAddAlbum()
            }
        }
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
            restoreAddAlbum()
        }

        /**投诉建议*/
        mViewModel.feedbackByAddSuccess.observe(this) {
            MyBirdUtils.showToast(it)
            finish()
        }
        mViewModel.feedbackByAddFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

    }
    //endregion S: Http请求

    //region S: 自定义方法

    /**展示已上传的图片*/
    private fun showAdvice(photoVideoList: ArrayList<String>) {
        // The placeholder was removed in selectPhoto, so new addresses are appended directly after
        // the existing real photos.
        val indexVideo = photoList.size
        photoVideoList.forEach {
            photoList.add(PhotoUploadBean(null, it, 0))
        }
        kotlinDataAdapterPhoto?.notifyItemRangeInserted(indexVideo - 1, photoVideoList.size)
        kotlinDataAdapterPhoto?.notifyDataSetChanged()
        numFeedback += photoVideoList.size
        setPhotoNum()
        val indexAdd = photoList.size
        // A placeholder is re-added only when there is room. For example, one existing photo plus
        // two uploads gives size 3, so the add tile returns. One existing photo plus three uploads
        // gives size 4, so no add tile is added.
        if (indexAdd < photoSizeMax) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapterPhoto?.notifyItemInserted(indexAdd - 1)
            kotlinDataAdapterPhoto?.notifyDataSetChanged()
        }
    }

    /**重新添加相册占位项*/
    private fun restoreAddAlbum() {
        // The placeholder is added only when the list is under four items and is either empty or
        // ends with a real photo. This means it is never appended twice.
        if (photoList.size < photoSizeMax && (photoList.isEmpty() || !photoList[photoList.size - 1].photo.isNullOrEmpty())) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapterPhoto?.notifyDataSetChanged()
        }
    }

    /**选择照片*/
    fun selectPhoto() {
        // The picker limit adds one because photoList still contains the placeholder. For example,
        // [p, add] has size 2, so 4 - 2 + 1 = 3 more photos may be picked.
        MediaSelectorManager.openSelectMediaWithConfig(
            this,
            initDVListConfig(this, DVMediaType.PHOTO, true, photoSizeMax - photoList.size + 1, PHOTO_ALBUM_COUNT_MIN)
        ) { it ->
            val index = photoList.size
            if (index > 0) {
                val photoUploadBeanLast = photoList[index - 1]
                // The trailing placeholder is removed so that uploaded photos append in order.
                // Every later failure path calls restoreAddAlbum to put it back.
                if (photoUploadBeanLast.photo.isNullOrEmpty()) {
                    photoList.removeAt(index - 1)
                    kotlinDataAdapterPhoto?.notifyItemRemoved(index - 1)
                    kotlinDataAdapterPhoto?.notifyDataSetChanged()
                }
            }

            setResultPhoto(it)
        }
    }

    private fun setResultPhoto(it: List<PhotoVideoInfo>) {
        val file = File(photoImgDirPathPhotoImg)
        // An empty selection restores the placeholder and returns before any dialog is shown.
        if (it.isNullOrEmpty()) {
            restoreAddAlbum()
            return
        }
        // The dialog cannot be cancelled. It is dismissed by the upload observers or by the
        // compression-failure branch below.
        val dialog = LoadingDialog.instance.setCancelableNot(false)
        dialog.show(supportFragmentManager)
        if (!file.exists()) {
            file.mkdirs()
        }

        val photoPathDesList = ArrayList<String>()
        for (i in 0..it.size - 1) {
            // Each destination name combines the current time with a 1-based index. The index
            // keeps names distinct when several files are written within the same millisecond.
            val photoDesPath = "${photoImgDirPathPhotoImg}IMG_${System.currentTimeMillis()}_${i + 1}.jpg"
            val photoSrcPath = File(it[i].filePath)
            // From API 24 onward, the source is read through a FileProvider content URI with this
            // authority. Older versions use a plain file URI.
            val photoDesUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val fileUri = FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", photoSrcPath)
                fileUri
            } else {
                val photoSrcPathTemp = it[i].filePath
                Uri.fromFile(File(photoSrcPathTemp))
            }
            compressImg(contentResolver, photoDesUri, File(photoDesPath))
            //压缩图片保存路径
            if (File(photoDesPath).exists()) {
                photoPathDesList.add(photoDesPath)
            }
        }
        // If no file compressed, no upload starts. The dialog is closed here and the placeholder
        // is restored.
        if (photoPathDesList.size <= 0) {
            //压缩失败
            LoadingDialog.instance.dismiss()
            restoreAddAlbum()
            return
        }
        // The upload result is delivered to the photoVideoUploadOssSuccess or
        // photoVideoUploadOssFailure observer registered in createObserver.
        mViewModel.filesUpload(photoPathDesList, Constant.PhotoVideo.feedback.photoVideoType)
    }

    //endregion S: 自定义方法

}

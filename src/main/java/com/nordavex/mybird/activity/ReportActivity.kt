/*
 * Lets the user file a report against another user. It reads the report kind, the target user id
 * and an optional business id from the launch intent, then loads the selectable reasons through
 * the view model. The user can attach up to four screenshots. Picked images are written into a
 * local folder by compressImg and uploaded through the view model, and the returned addresses are
 * appended to photoList, which backs the grid adapter. photoList also holds a trailing add tile,
 * recognised by a null or empty photo, which is removed before picking and put back when there is
 * room. Submit joins the uploaded addresses with commas and sends them with the chosen reason and
 * the trimmed description.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.nordavex.mybird.databinding.ActivityReportBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.ReportViewModel
import java.io.File

class ReportActivity :  BaseActivity<ReportViewModel, ActivityReportBinding>() {
    private val TAG = ReportActivity::class.java.simpleName

    /**
     * Report kind sent with the submission; initView replaces it with the "type" extra, falling
     * back to TypeChat's value 1.
     */
    private var type = ReportType.TypeChat.type
    private var toUserId: Int? = null
    private var bizId: String? = null

    /**
     * Upper bound on photoList entries, counting the add tile, so at most four screenshots; it
     * also sets the picker limit and decides whether showFeedback appends a new add tile.
     */
    private val photoSizeMax = 4
    /**
     * Grid data: uploaded photo addresses in order, followed by the add tile while fewer than
     * photoSizeMax entries exist.
     */
    val photoList = ArrayList<PhotoUploadBean>()

    var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null

    /**
     * Reason names filled by the typesBySearchFirstSuccess observer; the picker dialog and submit
     * both index into it with positionSelected.
     */
    val dataListReport = ArrayList<String>()

    /**
     * Stays -1 until a reason is picked, and submit refuses to send while it is -1.
     */
    var positionSelected = -1

    enum class ReportType(val type:Int){
        TypeChat(1),//聊天举报
        TypeTrend(2),//动态举报
        TypeDate(3),//约会举报
        TypeUser(4),//个人举报
        TypeVideo(5),//视频举报
    }

    companion object{
        /**
         * The extra keys here must match the keys read in initView; bizId may be null.
         */
        fun start(context: Context,type: Int,toUserId:Int,bizId :String?=null) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("toUserId",toUserId)
            intent.putExtra("bizId",bizId)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_report
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        type = intent.getIntExtra("type",ReportType.TypeChat.type)
        // Falls back to -1 when the extra is absent, so the value is set before submit reads it.
        toUserId = intent.getIntExtra("toUserId",-1)
        bizId = intent.getStringExtra("bizId")

        mDatabind.includeNaviTop.tvCommonTitle.text = "举报描述"
        mDatabind.includeNaviTop.ivCommonBack.visibility= View.VISIBLE

        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        // Choosing a row shows that reason and records its index, which submit later uses to read
        // the reason text back.
        mDatabind.tvReasonContent.setOnClickListener {
            val dialog= ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListReport)
                .setShowTitle(true)
                .setOnItemSelectedListener(object :ItemSelectedCommonDialog.OnItemSelectedListener{
                    override fun itemSelected(position: Int) {
                        mDatabind.tvReasonContent.text=dataListReport[position]
                        positionSelected = position
                    }
                })
            dialog.show(supportFragmentManager)
        }

        //修改举报截图
        val tvShortTitle = mDatabind.tvShortTitle

        setPhotoTitle(tvShortTitle, "*", "请提供对方违规证据的截图", "(最多上传4张照片)")
        //默认3列
        val count = 3
        // Tiles are sized so that three columns plus their gaps fill the width; with a 1080 px
        // screen and dimensions of 60, 15 and 72 px, the side is (1080 - 60 - 2*15 - 72) / 3 = 306
        // px.
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_24)
        //屏幕的宽度=宽度-外间隔-内间隔-rv间隔
        val widthPhotoTemp = (ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceOther)
        //照片
        val widthPhoto = (widthPhotoTemp / count).toInt()

        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        // The decoration uses the same space value as the width calculation, so tile sizes and
        // gaps add up.
        mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))

        kotlinDataAdapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_photo_upload)
            .addBindView { v: View, itemData:  PhotoUploadBean, position: Int ->
                val fly_item = v.findViewById<FrameLayout>(R.id.fly_item)
                val ivVideoPhoto = v.findViewById<ImageView>(R.id.iv_video_photo)
                // Width and height are both set to widthPhoto to give square tiles.
                val lpPhoto: FrameLayout.LayoutParams = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                lpPhoto.width = widthPhoto
                lpPhoto.height = widthPhoto
                ivVideoPhoto.layoutParams = lpPhoto
                val ivDelete = v.findViewById<ImageView>(R.id.iv_delete)
                val photo = itemData.photo
                // A null or empty photo marks the add tile, which shows the add icon and hides the
                // delete button.
                if (photo.isNullOrEmpty()) {
                    MyGlideUtils.loadRes(ivVideoPhoto, R.mipmap.icon_add_phone_video)
                    ivDelete.setVisibility(View.GONE)
                } else {
                    MyGlideUtils.loadPhotoService(ivVideoPhoto, photo, R.mipmap.icon_others_default, R.mipmap.icon_others_default, 18)
                    ivDelete.setVisibility(View.VISIBLE)
                }
                // Tapping a real photo opens the zoom viewer; tapping the add tile opens the
                // picker.
                fly_item.setOnClickListener{
                    if (!photo.isNullOrEmpty()) {
                        val photoZoom=ArrayList<PhotoUploadBean>()
                        if (photoList.size==1){
                            val photo = photoList[photoList.size - 1].photo
                            if (photo.isNullOrEmpty()){
                                photoZoom.addAll(photoList.subList(0, photoList.size - 1))
                            }
                        }else{
                            // A trailing add tile is left out of the viewer list, so position
                            // still matches the photo's index because the add tile sits last.
                            val photo = photoList[photoList.size - 1].photo
                            if (photo.isNullOrEmpty()){
                                photoZoom.addAll(photoList.subList(0, photoList.size - 1))
                            }else{
                                photoZoom.addAll(photoList)
                            }
                        }
                        PhotoZoomActivity.start(this,photoZoom,position,Constant.PhotoZoom.ZoomInternet.fromType)
                    }else{
                        selectPhoto()
                    }
                }
                ivDelete.setOnClickListener{
                    if (!photo.isNullOrEmpty()) {
                        //设置相册“添加”、删除后图标显示的逻辑
                        //删除项是否为最后一项
                        val operatingPosition= if (position >= (photoList.size - 1)) photoList.size - 1 else position
                        photoList.removeAt(operatingPosition)
                        kotlinDataAdapter?.notifyItemRemoved(operatingPosition)
                        kotlinDataAdapter?.notifyDataSetChanged()
                        val photo = photoList.lastOrNull()?.photo
                        // The add tile is appended again only if the list is empty or now ends
                        // with a real photo, so it never appears twice; with four photos and no
                        // tile, deleting one brings the tile back.
                        if (photoList.isEmpty() || !photo.isNullOrEmpty()) {
                            //添加新按钮
                            photoList.add(videoAddAlbum)
                            kotlinDataAdapter?.notifyItemInserted(photoList.size - 1)
                            kotlinDataAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
        // The add tile is the first item, so the grid starts with a single add button.
        photoList.add(videoAddAlbum)
        kotlinDataAdapter?.notifyDataSetChanged()

        mDatabind.tvSubmit.setOnClickListener {
            // Only leading and trailing whitespace is removed; an empty description is sent as it
            // is.
            var detail = mDatabind.etDesContent.text.toString()
            if (detail.isNotEmpty()) {
                detail = detail.trim()
            }
            var reason:String?=null
            // Submit is refused until a reason has been picked.
            if (positionSelected == -1) {
                MyBirdUtils.showToast("请选择举报原因")
                return@setOnClickListener
            }
            reason= dataListReport[positionSelected]

            var urls: String?=null
            // With one entry, it is either the add tile, which leaves urls null, or a single photo
            // that is used directly.
            if (photoList.size <= 1) {
                val photo = photoList.lastOrNull()?.photo
                if (!photo.isNullOrEmpty()) {
                    urls = photo
                }
            } else {
                // With more entries, a trailing add tile is dropped and the rest are joined; for
                // example, [a, b, add] becomes "a,b".
                val photoListTemp = ArrayList<PhotoUploadBean>()
                val photo = photoList[photoList.size - 1].photo
                if (photo.isNullOrEmpty()) {
                    photoListTemp.addAll(photoList.subList(0, photoList.size - 1))
                } else {
                    photoListTemp.addAll(photoList)
                }

                val stringBuffer = StringBuffer()
                for (i in photoListTemp.indices) {
                    stringBuffer.append(photoListTemp[i].photo)
                    if (i != photoListTemp.size - 1) {
                        stringBuffer.append(",")
                    }
                }
                urls = stringBuffer.toString()
            }
            //手机号码
            val phone = DataStoreBase.getString(App.getInstance(), "phone", "")

            mViewModel.reportByAdd(this.type,phone,toUserId!!,reason,detail,urls,bizId)
        }
        // Requests the reason list; its observer fills dataListReport.
        mViewModel.typesBySearchFirst(5)
    }

    /**
     * Builds one styled line: the star and the trailing note in red and the main text in dark
     * grey, with the note at size 11 against 15 for the rest.
     */
    private fun setPhotoTitle(textView: TextView, textStar: String, textStart: String, textEnd: String) {
        SpanUtils.with(textView).append(textStar).setFontSize(15, true)
            .setForegroundColor(ContextCompat.getColor(this, R.color.red_FB1657))
            .append(textStart).setFontSize(15, true)
            .setForegroundColor(ContextCompat.getColor(this, R.color.black_333333))
            .append(textEnd).setFontSize(11, true)
            .setForegroundColor(ContextCompat.getColor(this, R.color.red_FB1657))
            .create()
    }

    override fun createObserver() {
        // On upload success the loading dialog is hidden and the returned addresses are appended
        // to the grid.
        mViewModel.photoVideoUploadOssSuccess.observe(this, { returnBean ->
            LoadingDialog.instance.dismiss()
            val photoVideoList = returnBean?.photoVideoList
            if (photoVideoList != null && photoVideoList.size > 0) {
                showFeedback(photoVideoList)
            }
        })
        mViewModel.photoVideoUploadOssFailure.observe(this, { errorException ->
            LoadingDialog.instance.dismiss()
            // On failure the add tile is put back, because the picker callback removed it before
            // the upload began.
            restoreAddTile()
            MyBirdUtils.showToast(errorException?.errorMsg!!)
        })
        // Reasons are appended, not replaced; if none arrive, the screen closes because submit
        // needs a reason.
        mViewModel.typesBySearchFirstSuccess.observe(this, {
            if (it != null && it.size > 0) {
                it.forEach { item ->
                    dataListReport.add(item.name)
                }
            }
            if (dataListReport.size == 0) {
                MyBirdUtils.showToast("加载举报原因失败")
                finish()
            }
        })
        mViewModel.typesBySearchFirstFailure.observe(this, {
            MyBirdUtils.showToast(it!!.errorMsg)
            finish()
        })
        // On a successful report the user is told and the screen closes; on failure it stays open
        // so the user can retry.
        mViewModel.reportByAddSuccess.observe(this, {
            MyBirdUtils.showToast("提交成功")
            finish()
        })
        mViewModel.reportByAddFailure.observe(this, {
            MyBirdUtils.showToast(it!!.errorMsg)
        })
    }


    /**
     * 添加上传成功的照片
     */
    private fun showFeedback(photoVideoList: ArrayList<String>) {
        //设置相册“添加”、删除后图标显示的逻辑
        val indexVideo = photoList.size
        // New photos go at the end; the add tile was removed before picking, so they follow the
        // last existing photo.
        for (photoVideo in photoVideoList) {
            photoList.add(PhotoUploadBean(null, photoVideo, 0))
        }
        kotlinDataAdapter?.notifyItemRangeInserted(indexVideo - 1, photoVideoList.size)
        kotlinDataAdapter?.notifyDataSetChanged()
        //添加按钮
        val indexAdd = photoList.size
        // A new add tile is appended only while there is room; with four photos, indexAdd is 4 and
        // no tile is added.
        if (indexAdd < photoSizeMax) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyItemInserted(indexAdd - 1)
            kotlinDataAdapter?.notifyDataSetChanged()
        }
    }

    private fun restoreAddTile() {
        // Adds the tile back only when under the limit and the list is empty or ends in a real
        // photo, so repeated calls add at most one tile.
        if (photoList.size < photoSizeMax && (photoList.isEmpty() || !photoList[photoList.size - 1].photo.isNullOrEmpty())) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 选择照片
     */
    fun selectPhoto() {
        // The picker limit counts the add tile as a free slot; with two photos plus the tile, 4 -
        // 3 + 1 = 2 more may be picked.
        MediaSelectorManager.openSelectMediaWithConfig(
            this,
            initDVListConfig(
                this,
                DVMediaType.PHOTO,
                true,
                photoSizeMax - photoList.size + 1,
                PHOTO_ALBUM_COUNT_MIN
            )
        ) {
            // A trailing add tile is removed before the result is handled, so uploaded photos can
            // be appended after the last real one.
            val index = photoList.size
            if (index>0){
                val videoPhotoBeanLast = photoList[index-1]
                val photo = videoPhotoBeanLast.photo
                if (photo.isNullOrEmpty()) {
                    photoList.removeAt(index-1)
                    kotlinDataAdapter?.notifyItemRemoved(index-1)
                    kotlinDataAdapter?.notifyDataSetChanged()
                }
            }
            setResultPhoto(it)
        }
    }

    private fun setResultPhoto(list: List<PhotoVideoInfo>) {
        // An empty pick restores the add tile that the callback has just removed.
        if (list.isEmpty()) {
            restoreAddTile()
            return
        }
        LoadingDialog.instance
                .setCancelableNot(false)
                .show(supportFragmentManager)
        // Makes sure the output folder exists before any image is written into it.
        if (!File(photoImgDirPathPhotoImg).exists()) {
            File(photoImgDirPathPhotoImg).mkdirs()
        }
        val photoPathDesList = ArrayList<String>()
        var i = 0
        while (i <= list.size - 1) {
            val tempIndex = i
            // Names combine the current time with a 1-based index, such as IMG_<millis>_2.jpg for
            // the second image, so files within one batch differ.
            val photoDesPath = photoImgDirPathPhotoImg + "IMG_" + System.currentTimeMillis() + "_" + (tempIndex + 1) + ".jpg"
            val photoDesUri: Uri
            val file = File(list[i].filePath)
            // From API 24 a content Uri from the app's FileProvider authority is used; older
            // versions use a plain file Uri.
            photoDesUri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", file)
            } else {
                Uri.fromFile(File(list[i].filePath))
            }
            compressImg(contentResolver,photoDesUri, File(photoDesPath))
            // Only outputs that exist on disk are uploaded; an image whose output file is missing
            // is skipped and the batch continues.
            if (File(photoDesPath).exists()) {
                photoPathDesList.add(photoDesPath)
            }
            i++
        }
        // If no output was produced, the loading dialog is closed and the add tile restored here,
        // since no upload callback will follow.
        if (photoPathDesList.size <= 0) {
            LoadingDialog.instance.dismiss()
            restoreAddTile()
            return
        }
        // The upload result comes back through the photoVideoUploadOssSuccess or
        // photoVideoUploadOssFailure observers set up in createObserver.
        mViewModel.filesUpload(photoPathDesList,Constant.PhotoVideo.prosecution.photoVideoType)
    }
}

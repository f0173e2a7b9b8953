/*
 * Lets the user keep a list of picture and video quick messages. It shows the shared
 * dataListMsgPhotoVideo list, adds entries picked from the gallery, deletes entries through the
 * view model, and can hand one entry back to the host activity as its result. A pick runs one of
 * two paths: the photo path compresses each image to a local JPEG and then uploads, and the video
 * path checks, shrinks and trims the first video in a background coroutine and then uploads.
 * Results arriving on photoVideoUploadOssSuccess become infoCommonByAdd requests, and each add
 * success puts the new entry at the top of the list. A delete records the adapter position first,
 * so the success observer knows which row to drop.
 */
package com.nordavex.mybird.fragment

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.easygallery.media.enumtype.PhotoVideoType
import com.nordavex.easygallery.videoscompress.VideoProcessor
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoCommonMsgActivity
import com.nordavex.mybird.activity.PHOTO_ALBUM_COUNT_MAX
import com.nordavex.mybird.activity.PHOTO_ALBUM_COUNT_MIN
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.VideoPlayActivity
import com.nordavex.mybird.activity.compressImg
import com.nordavex.mybird.activity.dataListShortCut
import com.nordavex.mybird.activity.photoDirPrePathTempImg
import com.nordavex.mybird.activity.photoDirPrePathTempVideo
import com.nordavex.mybird.activity.photoImgDirPathPhotoImg
import com.nordavex.mybird.activity.videoSizeCompressor
import com.nordavex.mybird.activity.initDVListConfig
import com.nordavex.mybird.activity.initShortCut
import com.nordavex.mybird.activity.isVideoOkay
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoCommonMsgItemBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import com.nordavex.mybird.viewmodel.InfoCommonMsgViewModel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Expects InfoCommonMsgActivity as its host, because mActivity is cast to it for the isSend flag
 * when rows are bound. Entries are told apart only by whether paramValue ends in ".mp4".
 */
class InfoCommonMsgPhotoFragment : BaseFragment<InfoCommonMsgViewModel, FragmentInfoCommonMsgItemBinding>() {
    companion object {
        /**
         * Creates a bare instance with no arguments bundle; all state comes from the shared lists
         * and the view model.
         */
        fun getInstance(): InfoCommonMsgPhotoFragment {
            val infoPhotoFragment = InfoCommonMsgPhotoFragment()
            return infoPhotoFragment
        }
    }

    private val TAG = InfoCommonMsgPhotoFragment::class.simpleName
    private val MSG_CUSTOM_TEXT = 111

    /**
     * Upper bound in seconds on the kept video length; setResultVideo multiplies it by 1000 and
     * trims anything longer to its first 60 seconds.
     */
    val videoTimeMax: Int = 60
    /**
     * Adapter position of the row whose delete request is in flight. -1 means none, and the delete
     * success observer does nothing while it is -1.
     */
    private var positionDelete = -1
    private var positionSelectedShortCut: Int = -1
    /**
     * Built in initView over dataListMsgPhotoVideo itself, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<ConfigInnerReturnBean>? = null

    override fun layoutId(): Int {
        return R.layout.fragment_info_common_msg_item
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.tvAdd.setOnClickListener {
            // Refuses to open the picker once the list holds msgOthersSizeNum entries; the toast
            // says picture quick messages are capped at that count.
            if (dataListMsgPhotoVideo.size >= msgOthersSizeNum) {
                MyBirdUtils.showToast("图片常用语最多${msgOthersSizeNum}条")
                return@setOnClickListener
            }
            MediaSelectorManager.openSelectMediaWithConfig(
                mActivity,
                initDVListConfig(
                    mActivity,
                    DVMediaType.ALL, true, PHOTO_ALBUM_COUNT_MAX, PHOTO_ALBUM_COUNT_MIN
                )
            ) {
                // The whole selection is routed by the type of its first item only, so a mixed
                // selection follows whichever kind comes first.
                val isPhoto = it[0].photoVideoType == PhotoVideoType.PHOTO
                if (isPhoto) {
                    setResultPhoto(it)
                } else {
                    setResultVideo(it)
                }
            }
        }
        mDatabind.rcvView.layoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        initShortCut()
        kotlinDataAdapter = KotlinDataAdapter.Builder<ConfigInnerReturnBean>()
            .setLayoutId(R.layout.item_info_common_msg_photo)
            .setData(dataListMsgPhotoVideo)
            .addBindView { itemView, itemData, position ->
                val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                val tvPhotoLabel = itemView.findViewById<TextView>(R.id.tv_photo_label)
                val tvSetting = itemView.findViewById<TextView>(R.id.tv_setting)
                val ivStart = itemView.findViewById<ImageView>(R.id.iv_start)
                val space = App.getInstance().getBirdSize(R.dimen.dp_2)
                // A ".mp4" suffix marks a video entry, which gets a video thumbnail and the play
                // overlay; anything else loads as a photo without the overlay.
                if (itemData.paramValue.endsWith(".mp4")) {
                    MyGlideUtils.loadVideoService(
                        ivPhoto,
                        itemData.paramValue,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default,
                        space
                    )
                    ivStart.visibility = View.VISIBLE
                } else {
                    MyGlideUtils.loadPhotoService(
                        ivPhoto,
                        itemData.paramValue,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default,
                        space
                    )
                    ivStart.visibility = View.GONE
                }
                tvPhotoLabel.visibility = View.GONE
                ivPhoto.setOnClickListener {
                    if (itemData.paramValue.endsWith(".mp4")) {
                        val photoUploadBean = PhotoUploadBean(itemData.paramValue, "")
                        VideoPlayActivity.start(mActivity, photoUploadBean)
                    } else {
                        // Builds the zoom gallery from every non-video entry in list order and
                        // keeps the bean made for the tapped entry (matched by id), so the viewer
                        // opens on it. For example, with [photo A, video, photo B] and B tapped,
                        // the list is [A, B] and positionZoom is 1.
                        val dataListMsgPhotoUpload: ArrayList<PhotoUploadBean> = arrayListOf()
                        var photoUploadBean: PhotoUploadBean? = null
                        dataListMsgPhotoVideo.forEach { configInnerReturnBean ->
                            if (!configInnerReturnBean.paramValue.endsWith(".mp4")) {
                                if (itemData.id == configInnerReturnBean.id) {
                                    photoUploadBean = PhotoUploadBean("", configInnerReturnBean.paramValue)
                                    dataListMsgPhotoUpload.add(photoUploadBean!!)
                                } else {
                                    val photoUploadBeanNew = PhotoUploadBean("", configInnerReturnBean.paramValue)
                                    dataListMsgPhotoUpload.add(photoUploadBeanNew)
                                }
                            }
                        }
                        val positionZoom = dataListMsgPhotoUpload.indexOf(photoUploadBean)
                        PhotoZoomActivity.start(
                            mActivity,
                            dataListMsgPhotoUpload,
                            positionZoom,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
                // Rows act as pickers only when the host's isSend is true; a click then returns
                // the entry as the activity result.
                itemView.isClickable = (mActivity as InfoCommonMsgActivity).isSend
                itemView.isEnabled = (mActivity as InfoCommonMsgActivity).isSend
                itemView.setOnClickListener {
                    // The result carries titleType 2, an isVideo flag taken from the suffix, and
                    // titleReturn holding the path that App.getPhotoVideoPath builds for
                    // paramValue with the matching photo or video type. The host activity is then
                    // finished.
                    val intent = Intent()
                    intent.putExtra("titleType", 2)
                    intent.putExtra("isVideo", itemData.paramValue.endsWith(".mp4"))
                    val photoPath = App.getInstance().getPhotoVideoPath(
                        itemData.paramValue,
                        if (itemData.paramValue.endsWith(".mp4")) {
                            Constant.PhotoVideoType.TypeVideo
                        } else {
                            Constant.PhotoVideoType.TypePhoto
                        }
                    )
                    intent.putExtra("titleReturn", photoPath)
                    (context as AppCompatActivity).setResult(AppCompatActivity.RESULT_OK, intent)
                    (context as AppCompatActivity).finish()
                }
                // Only the first dialog option (index 0) acts. It stores this row's bound position
                // and asks the view model to delete by id; the row itself is removed later, in the
                // delete success observer.
                tvSetting.setOnClickListener {
                    ItemSelectedCommonDialog.INSTANCE
                        .setShowTitle(false)
                        .setDataList(dataListShortCut)
                        .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                            override fun itemSelected(positionSelected: Int) {
                                if (positionSelected == 0) {
                                    positionDelete = position
                                    mViewModel.infoCommonByDelete(itemData.id)
                                }
                            }
                        })
                        .show(childFragmentManager)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
    }

    override fun createObserver() {
        // Each successful add goes to the top, the rows after it are rebound, and the list scrolls
        // to show it. isDataNone then brings the list back if the empty view was showing.
        mViewModel.infoCommonByAddSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            it?.let {
                dataListMsgPhotoVideo.add(0, it)
                kotlinDataAdapter?.notifyItemRangeInserted(0, 1)
                kotlinDataAdapter?.notifyItemRangeChanged(0, dataListMsgPhotoVideo.size)
                mDatabind.rcvView.scrollToPosition(0)
                isDataNone(dataListMsgPhotoVideo.size == 0)
            }
        }
        mViewModel.infoCommonByAddFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            // Hides the loading dialog left by the upload flow and shows the error message from
            // the failure value.
            MyBirdUtils.showToast(it!!.errorMsg)
        }
        mViewModel.infoCommonByDeleteSuccess.observe(this) {
            // Removes the row recorded when the delete was requested. An emptied list gets a full
            // refresh and the empty view; otherwise the removed row and the shifted rows after it
            // are notified. The marker is then reset, so a later success with nothing pending does
            // nothing.
            if (positionDelete != -1) {
                dataListMsgPhotoVideo.removeAt(positionDelete)
                if (dataListMsgPhotoVideo.size == 0) {
                    kotlinDataAdapter?.notifyDataSetChanged()
                    isDataNone(true)
                } else {
                    kotlinDataAdapter?.notifyItemRemoved(positionDelete)
                    kotlinDataAdapter?.notifyItemRangeChanged(positionDelete, dataListMsgPhotoVideo.size)
                }
                positionDelete = -1
            }
        }
        mViewModel.infoCommonByDeleteFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
        }
        // Each uploaded path after the first is saved here as its own photo-type entry. Every add
        // result arrives through infoCommonByAddSuccess.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            // A null or empty path list ends the flow by only hiding the loading dialog.
            if (it?.photoVideoList != null && it.photoVideoList.size > 0) {
                for (photoPath in it.photoVideoList.drop(1)) {
                    mViewModel.infoCommonByAdd(
                        Constant.TypeConfig.TypeInfoPhotoUser.type,
                        Constant.ParamNameType.ParamNamePhoto.type,
                        photoPath,
                        Constant.ParamDescribeType.ParamDescribePhoto.type,
                        Constant.ParamType.ParamTypeString.type
                    )
                }
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it!!.errorMsg)
        }
        // This second observer on the same LiveData adds the first uploaded path. Together with
        // the observer above, each path in photoVideoList gets one infoCommonByAdd request, and
        // all of them are stored with the photo parameter name, describe type and string type.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            if (it?.photoVideoList != null && it.photoVideoList.size > 0) {
                mViewModel.infoCommonByAdd(
                    Constant.TypeConfig.TypeInfoPhotoUser.type,
                    Constant.ParamNameType.ParamNamePhoto.type,
                    it.photoVideoList[0],
                    Constant.ParamDescribeType.ParamDescribePhoto.type,
                    Constant.ParamType.ParamTypeString.type
                )
            } else {
                LoadingDialog.instance.dismiss()
            }
        }
        // Like the failure observer above, hides the loading dialog and shows the error message.
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it!!.errorMsg)
        }
    }

    /**
     * Switches between the list and the empty-state text: true shows only tvDataNone, false shows
     * only the list.
     */
    private fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * Compresses each picked photo into photoImgDirPathPhotoImg and uploads the files that were
     * written. A loading dialog stays up until the upload flow, or an empty result, dismisses it.
     */
    fun setResultPhoto(it: MutableList<PhotoVideoInfo>) {
        LoadingDialog.instance.setCancelableNot(false).show(childFragmentManager)
        if (!File(photoImgDirPathPhotoImg).exists()) {
            File(photoImgDirPathPhotoImg).mkdirs()
        }
        val photoPathDesList = arrayListOf<String>()
        val size = it.size
        if (size > 0) {
            // i is pre-incremented inside the file name, so the name is 1-based and it[i - 1] is
            // the current item. For two picks the loop writes IMG_<ms>_1.jpg from it[0] and
            // IMG_<ms>_2.jpg from it[1], then stops when i reaches size.
            var i = 0
            do {
                val photoDesPath = photoImgDirPathPhotoImg + "IMG_" + System.currentTimeMillis() + "_${++i}.jpg"

                val file = File(it[i - 1].filePath)
                val photoDesUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    FileProvider.getUriForFile(mActivity, "com.nordavex.mybird.contentProvider", file)
                } else {
                    // Below API 24 the source is passed as a plain file Uri instead of the
                    // FileProvider content Uri.
                    Uri.fromFile(File(it[i - 1].filePath))
                }
                // 对照片进行压缩
                compressImg(mActivity.contentResolver, photoDesUri, File(photoDesPath))
                // Only outputs that compressImg actually wrote are kept, so a failed compression
                // drops that photo without a message.
                if (File(photoDesPath).exists()) {
                    photoPathDesList.add(photoDesPath)
                }
            } while (i < size)
        }
        // If nothing was written the dialog is closed; otherwise all outputs go up in one
        // filesUpload call tagged as wordsPicture.
        if (photoPathDesList.size <= 0) {
            LoadingDialog.instance.dismiss()
        } else {
            mViewModel.filesUpload(photoPathDesList, Constant.PhotoVideo.wordsPicture.photoVideoType)
        }
    }

    /**
     * Runs in a GlobalScope coroutine and handles only the first selected item. Small or already
     * processed videos are uploaded as they are; others are re-encoded first.
     */
    private fun setResultVideo(it: MutableList<PhotoVideoInfo>) {
        GlobalScope.launch {
            if (!File(photoDirPrePathTempImg).exists()) {
                File(photoDirPrePathTempImg).mkdirs()
            }
            if (!File(photoDirPrePathTempVideo).exists()) {
                File(photoDirPrePathTempVideo).mkdirs()
            }
            val path = it[0].filePath
            // An empty path returns before any dialog is shown, so nothing needs dismissing.
            if (path.isNullOrEmpty()) {
                return@launch
            }
            // 对视频进行压缩
            if (!isVideoOkay(mActivity, path)) {
                LoadingDialog.instance.dismiss()
                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                return@launch
            }
            try {
                LoadingDialog.instance.setCancelableNot(true).apply {
                    this.show(childFragmentManager)
                }
                // Size is in kilobytes (bytes / 1024). At or below videoSizeCompressor, the
                // original file is uploaded unchanged.
                val videoSize = (File(path).length() / 1024)
                if (videoSize <= videoSizeCompressor) {
                    addVideoToPhotoList(path)
                    return@launch
                }
                // A file already inside the temp video directory is taken as processed output and
                // uploaded without re-encoding.
                val sPhotoVideoPath = photoDirPrePathTempVideo!!
                if (path.contains(sPhotoVideoPath)) {
                    addVideoToPhotoList(path)
                    return@launch
                }
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                val rotationValue = Integer.valueOf(rotation)
                var realWidth = Integer.valueOf(width)
                var realHeight = Integer.valueOf(height)
                // The output is half the source size, and the bitrate is ten times a quarter of
                // the output area. A 1920x1080 source gives 960x540 and (480 * 270) * 10 =
                // 1,296,000.
                var outWidth = realWidth / 2
                var outHeight = realHeight / 2
                var bitRate = (outWidth / 2 * (outHeight / 2)) * 10
                // Width and height are swapped for 90 and 270 degree rotation on API 21 and up,
                // and below API 18 for a taller-than-wide output. 180 degrees keeps them, and API
                // 18 to 20 never swaps.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && outHeight > outWidth && realWidth != outWidth && realHeight != outHeight) {
                    val temp = outHeight
                    outHeight = outWidth
                    outWidth = temp
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    when (rotationValue) {
                        90 -> {
                            val temp = outHeight
                            outHeight = outWidth
                            outWidth = temp
                        }
                        180 -> {

                        }
                        270 -> {
                            val temp = outHeight
                            outHeight = outWidth
                            outWidth = temp
                        }
                    }
                }
                // Trims to the first videoTimeMax seconds: a 95,000 ms clip gets endTimeMs 60,000,
                // and shorter clips keep their full length. A missing duration, like a missing
                // size or rotation value above, throws and is caught below, which shows the
                // broken-video toast.
                var eTimeMs: Int? = duration
                if (eTimeMs!! > videoTimeMax * 1000) {
                    eTimeMs = videoTimeMax * 1000
                }
                // Each run writes a fresh timestamped file in the temp video directory, which is
                // the location the earlier contains check recognizes.
                val videoPathProcess = photoDirPrePathTempVideo + "VIDEO_P_" + System.currentTimeMillis() + ".mp4"
                if (File(videoPathProcess).exists()) {
                    File(videoPathProcess).delete()
                }
                VideoProcessor.processor(mActivity)
                    .input(path)
                    .output(videoPathProcess)
                    .outWidth(outWidth)
                    .outHeight(outHeight)
                    .startTimeMs(0)
                    .endTimeMs(eTimeMs)
                    .bitrate(bitRate)
                    .frameRate(25)
                    .iFrameInterval(10)
                    .progressListener { progress ->
                        if (progress == 1f) {
                            // Only the final progress value 1f reaches this point. The encoded
                            // file is checked again before upload, and a broken result closes the
                            // dialog with the broken-video toast.
                            if (!isVideoOkay(mActivity, videoPathProcess)) {
                                LoadingDialog.instance.dismiss()
                                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                                return@progressListener
                            }
                            addVideoToPhotoList(videoPathProcess)
                        }
                    }.process()
            } catch (e: Exception) {
                // Any exception from reading metadata or processing ends the flow here with the
                // same broken-video message and is logged.
                LoadingDialog.instance.dismiss()
                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                LogUtils.e("loadVideo e:$e")
                e.printStackTrace()
            }
        }
    }

    /**
     * Switches to the UI thread because it is called from the setResultVideo coroutine and its
     * processor callback, then uploads the single path through filesUploadOss tagged as
     * wordsVideo.
     */
    fun addVideoToPhotoList(videoPathNew: String) {
        mActivity.runOnUiThread {
            val list = arrayListOf<String>()
            list.add(videoPathNew)
            mViewModel.filesUploadOss(list, Constant.PhotoVideo.wordsVideo.photoVideoType)
        }
    }
}

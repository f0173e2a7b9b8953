/*
 * Lets the user compose and publish a post tied to their current city: a title, several photos, or
 * one video. photoList feeds a three-column grid, and the shared videoAddAlbum entry (no photo and
 * no video path) acts as a trailing "add" cell. Selection and upload code removes that cell before
 * working and adds it back afterwards. Picked photos are compressed and uploaded, while a picked
 * video is checked, may be transcoded in a coroutine, and is then uploaded. LiveData observers
 * take the upload results, and publishing builds the post type and a comma-joined URL string from
 * photoList.
 */
package com.nordavex.mybird.activity

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.easygallery.media.enumtype.PhotoVideoType
import com.nordavex.easygallery.videoscompress.VideoProcessor
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant.Companion.PhotoVideo.momentsPicture
import com.nordavex.mybird.api.Constant.Companion.PhotoVideo.momentsVideo
import com.nordavex.mybird.api.Constant.Companion.PhotoZoom.ZoomInternet
import com.nordavex.mybird.api.Constant.Companion.TrendType
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityTrendPublishBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.TrendPublishViewModel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrendPublishActivity : BaseActivity<TrendPublishViewModel, ActivityTrendPublishBinding>() {

    internal val TAG = TrendPublishActivity::class.java.simpleName
    /**
     * Mirrors the selected state of ivLocationSelected. Publishing refuses to go on unless this is
     * true.
     */
    private var isLocationSelected: Boolean = false
    /**
     * Maximum title length, used by the input filter and by the "n/150" counter text.
     */
    private val totalNum = 150

    /**
     * Kept so the delete handlers and the observers can send change notifications. It stays null
     * until initView builds the adapter, which is why every call uses ?.
     */
    internal var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null
    /**
     * Holds either one video entry, or zero or more photo entries that may be followed by
     * videoAddAlbum. The code spots the add cell by checking whether the last entry has an empty
     * photo.
     */
    internal val photoList = ArrayList<PhotoUploadBean>()
    /**
     * A single shared instance that is added and removed by identity. Both of its media fields are
     * null, so the binder shows the add icon for it.
     */
    internal val videoAddAlbum = PhotoUploadBean(null, null, R.mipmap.icon_add_phone_video)

    override fun layoutId(): Int {
        return R.layout.activity_trend_publish
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        EventBus.getDefault().register(this)

        // Defaults to true when the extra is missing. The success observer sends back the negated
        // value.
        isFromWelfare = intent.getBooleanExtra("isFromWelfare", true)

        mDatabind.tvTrendCancel.setOnClickListener {
            finish()
        }

        // An empty stored city means the location is unknown. In that case the text shows a tip
        // and stays clickable so it can request permission, and the checkbox starts unticked. A
        // known city locks the text and pre-ticks the box.
        homeCity = DataStoreBase.getString(App.instance, "homeCityBase", "")
        mDatabind.tvLocation.text = if (homeCity.isNullOrEmpty()) locationBtnTip else homeCity
        mDatabind.tvLocation.setEnabled(homeCity.isNullOrEmpty())
        mDatabind.tvLocation.setClickable(homeCity.isNullOrEmpty())
        mDatabind.ivLocationSelected.isSelected = !homeCity.isNullOrEmpty()
        isLocationSelected = mDatabind.ivLocationSelected.isSelected

        mDatabind.tvLocation.setOnClickListener {
            super.openPermission()
        }
        // Unticking is always allowed. Ticking needs a known city; without one it only requests
        // permission and leaves the state unchanged.
        mDatabind.ivLocationSelected.setOnClickListener {
            if (!mDatabind.ivLocationSelected.isSelected) {
                if (homeCity.isNullOrEmpty()) {
                    super.openPermission()
                    return@setOnClickListener
                }
            }
            mDatabind.ivLocationSelected.isSelected = !mDatabind.ivLocationSelected.isSelected
            isLocationSelected = mDatabind.ivLocationSelected.isSelected
        }

        mDatabind.etTrendTitle.apply {

            // 限制输入的字符
            filterChar(mDatabind.etTrendTitle, totalNum)

            val textWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {

                    // 处理文字剩余数目
                    val etTrendTitleTemp = s.toString()
                    // Counts the trimmed length, so a title of only spaces shows 0. For example, "
                    // hi " shows "2/150".
                    val etTrendTitleNum = if (etTrendTitleTemp.isNotEmpty()) {
                        if (etTrendTitleTemp.trim().isNotEmpty()) {
                            etTrendTitleTemp.trim().length
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                    mDatabind.tvTrendTitleNum.text = "$etTrendTitleNum/$totalNum"
                }
            }
            this.addTextChangedListener(textWatcher)
        }

        // region 预设的itemBean
        val count = 3
        // The cell width is the screen width minus both outer margins and the two gaps between
        // columns, split three ways. For example, with 1080px, a 60px outer margin, a 15px gap and
        // a 60px other margin: (1080-60-30-60)/3 = 310px square cells.
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)
        val widthPhotoTemp = ScreenUtils.getScreenWidth() - spaceOuter -  ( ( count-1)*space) - spaceOther
        val widthPhoto = widthPhotoTemp / count

        val gridLayoutManager = GridLayoutManager(this, count)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvPhoto.layoutManager = gridLayoutManager
        mDatabind.rcvPhoto.addItemDecoration(GridSpacingItemDecoration(space,space))

        val adapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_photo_upload)
            .addBindView { itemView, itemData, position ->

                val flyItem = itemView.findViewById<FrameLayout>(R.id.fly_item)

                // 设置照片控件大小
                val ivVideoPhoto = itemView.findViewById<ImageView>(R.id.iv_video_photo)
                val ivVideoPlayIcon = itemView.findViewById<ImageView>(R.id.iv_videoPlayIcon)
                // The cast assumes the parent of iv_video_photo is a FrameLayout. Width and height
                // are both set to widthPhoto so the cells are square.
                val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                lpPhoto.width = widthPhoto
                lpPhoto.height = widthPhoto
                ivVideoPhoto.layoutParams = lpPhoto

                Log.e(TAG, "itemBind initView: position=$position, videoPath=${itemData.videoPath}, photo=${itemData.photo}")

                val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
                // A video path takes precedence over a photo. An entry with neither is the add
                // cell, which shows the add icon and no delete button.
                if (!itemData.videoPath.isNullOrEmpty()) {  // videoPath
                    MyGlideUtils.loadVideoService(ivVideoPhoto, itemData.videoPath!!, 1, R.mipmap.icon_others_default, R.mipmap.icon_others_default, 18)
                    ivDelete.visibility = View.VISIBLE
                    ivVideoPlayIcon.visibility = View.VISIBLE
                } else {
                    if (!itemData.photo.isNullOrEmpty()) {     // photo
                        MyGlideUtils.loadPhotoService(ivVideoPhoto, itemData.photo!!, R.mipmap.icon_others_default, R.mipmap.icon_others_default, 18)
                        ivDelete.visibility = View.VISIBLE
                        ivVideoPlayIcon.visibility = View.GONE
                    } else {
                        MyGlideUtils.loadRes(ivVideoPhoto, R.mipmap.icon_add_phone_video)
                        ivDelete.visibility = View.GONE
                        ivVideoPlayIcon.visibility = View.GONE
                    }
                }

                ivVideoPlayIcon.setOnClickListener {
                    VideoPlayActivity.start(this, itemData!!)
                }

                // Tapping the add cell opens the picker. Tapping a video plays it, and tapping a
                // photo opens the zoom viewer over all photos.
                flyItem.setOnClickListener {
                    if (itemData!!.photo.isNullOrEmpty() && itemData.videoPath.isNullOrEmpty()) {
                        selectPhotoVideo()
                    } else {
                        if (!itemData.videoPath.isNullOrEmpty()) {
                            VideoPlayActivity.start(this, itemData)
                        } else {
                            // Works on a clone so that dropping the trailing add cell does not
                            // change the adapter's list. Position stays valid because the add cell
                            // is always last, so photo indices are the same in both lists.
                            val photoListZoom = photoList.clone() as ArrayList<PhotoUploadBean>
                            if (photoListZoom[photoListZoom.size - 1].photo.isNullOrEmpty()) {
                                photoListZoom.removeAt(photoListZoom.size - 1)
                            }
                            PhotoZoomActivity.start(this, photoListZoom!!, position, ZoomInternet.fromType)
                        }
                    }
                }

                ivDelete.setOnClickListener {
                    if (!itemData!!.videoPath.isNullOrEmpty()) {   // 删除videoPath
                        // Removing the video empties the list and brings back only the add cell.
                        photoList.clear()
                        kotlinDataAdapter?.notifyDataSetChanged()
                        photoList.add(videoAddAlbum)
                        kotlinDataAdapter?.notifyDataSetChanged()
                    } else {
                        if (!itemData.photo.isNullOrEmpty()) {     // 删除photoList
                            // Clamps a position that is past the end to the last index. For
                            // example, with size 3 and position 5, index 2 is removed.
                            val operatingPosition = if (position >= photoList.size - 1) photoList.size - 1 else  position
                            photoList.removeAt(operatingPosition)
                            // The range-changed call rebinds the items that follow, so their
                            // captured positions match their new indices.
                            kotlinDataAdapter?.notifyItemRangeRemoved(operatingPosition,1)
                            kotlinDataAdapter?.notifyItemRangeChanged(operatingPosition, photoList.size)

                            // If the list ends in a photo after the removal, there was no add cell
                            // (as happens when the list was full), so one is appended.
                            if (!photoList[photoList.size-1].photo.isNullOrEmpty()) {
                                photoList.add(videoAddAlbum)
                                kotlinDataAdapter?.notifyItemRangeInserted(photoList.size - 1,1)
                                kotlinDataAdapter?.notifyItemRangeChanged(photoList.size - 1, 1)
                            }
                        }
                    }
                }
            }.create()
        mDatabind.rcvPhoto.adapter = adapter
        this.kotlinDataAdapter = adapter // endregion

        // Starts the grid with only the add cell.
        photoList.add(videoAddAlbum)
        kotlinDataAdapter?.notifyDataSetChanged()

        mDatabind.tvTrendPublish.setOnClickListener {
            // The checks run in this order: a known city, then the ticked checkbox, then the
            // sensitive-word check on a non-empty title, and only then the type is worked out.
            if (homeCity.isNullOrEmpty()) {
                MyBirdUtils.showToast(locationBtnTip)
                return@setOnClickListener
            }
            if (!isLocationSelected) {
                MyBirdUtils.showToast("请勾选当前定位城市")
                return@setOnClickListener
            }

            var urls: String? = null
            val explain = mDatabind.etTrendTitle.text.toString()
            if ( explain.isNotEmpty()) {
                // A true result from getSensitiveWord stops the publish.
                if (getSensitiveWord(explain)) {
                    return@setOnClickListener
                }
            }

            var type: Int?
            if (photoList.size == 1) {
                if (!photoList[0].videoPath.isNullOrEmpty()) {
                    type = TrendType.TrendVideo.type
                    urls = photoList[0].videoPath
                } else {
                    if (!photoList[0].photo.isNullOrEmpty()) {
                        type = TrendType.TrendPhoto.type
                        urls = photoList[0].photo
                    } else {
                        type = TrendType.TrendText.type
                        if ( explain.isEmpty()) {
                            MyBirdUtils.showToast("纯文字，分享一下您想分享的吧~")
                            return@setOnClickListener
                        }
                    }
                }
            } else {
                // More than one entry means photos, possibly followed by the add cell. For
                // example, [p1, p2, add] produces urls "p1,p2".
                type = TrendType.TrendPhoto.type
                val stringBuffer = StringBuffer()
                val photoListTemp = photoList.clone() as ArrayList<PhotoUploadBean>
                if (photoListTemp[photoListTemp.size - 1].photo.isNullOrEmpty()) {
                    photoListTemp.removeAt(photoListTemp.size - 1)
                }
                photoListTemp.forEachIndexed { index, item ->
                    stringBuffer.append(item.photo)
                    if (index != photoListTemp.size - 1) {
                        stringBuffer.append(",")
                    }
                }
                urls = stringBuffer.toString()
            }

            // For a text post urls stays null.
            mViewModel.trendPublish(type, homeCity, explain, urls)
        }
    }

    override fun createObserver() {
        // On success, dismisses the dialog, shows the server message, returns the negated
        // isFromWelfare with RESULT_OK, and closes the screen.
        mViewModel.trendPublishSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it)
            val intent = Intent()
            intent.putExtra("isFromWelfare", !isFromWelfare)
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewModel.trendPublishFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }
        // Photo and video uploads share this LiveData. This observer only acts when fromType
        // matches the picture type and ignores the video results.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            if (it?.fromType != momentsPicture.photoVideoType) return@observe
            LoadingDialog.instance.dismiss()
            it?.photoVideoList?.let { photoVideoList ->
                if (photoVideoList.size > 0) {
                    // The add cell was removed before upload, so new photos are appended right
                    // after the existing ones. addAddBtn then puts the add cell back if there is
                    // room.
                    val indexVideo = photoList.size
                    photoVideoList.forEach { photo ->
                        photoList.add(PhotoUploadBean(null, photo))
                    }
                    kotlinDataAdapter?.notifyItemRangeInserted(indexVideo, photoVideoList.size)
                    kotlinDataAdapter?.notifyItemRangeChanged(indexVideo, photoList.size)
                }
            }
            addAddBtn()
        }
        // Two observers are registered on the failure LiveData, so both run on every failure. This
        // one only dismisses the dialog and shows the message.
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }
        // A video result replaces the whole list with one video entry and no add cell, so nothing
        // more can be added until the video is deleted. An empty result puts the add cell back.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            if (it?.fromType != momentsVideo.photoVideoType) return@observe
            LoadingDialog.instance.dismiss()
            val photoVideoList = it?.photoVideoList
            if (photoVideoList != null && photoVideoList.size>0) {
                photoList.clear()
                val bean = PhotoUploadBean(photoVideoList[0], null)
                photoList.add(bean)
                kotlinDataAdapter?.notifyDataSetChanged()
            } else {
                addAddBtn()
            }
        }
        // This is the second failure observer, and it also restores the add cell.
        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
            addAddBtn()
        }
    }

    // region 定位
    private val locationBtnTip = "去开启定位"
    /**
     * An empty string means the city is not known yet. The publish button and the location widgets
     * check for this.
     */
    private var homeCity: String = ""
    private var isFromWelfare: Boolean = true
    /**
     * Runs on the main thread when a city event arrives. It locks the location text and ticks the
     * checkbox, just as a stored city does at startup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun homeCity(homeCityBean: HomeCityBean) {
        homeCity = homeCityBean.city
        mDatabind.tvLocation.text = homeCity
        mDatabind.tvLocation.setEnabled(false)
        mDatabind.tvLocation.setClickable(false)
        mDatabind.ivLocationSelected.isSelected = true
        isLocationSelected = mDatabind.ivLocationSelected.isSelected
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    // region 上传照片
    fun selectPhotoVideo() {
        val dvMediaType: DVMediaType
        // If the first entry is already a photo, only photos can be picked, so photos and a video
        // are never mixed. When the grid holds only the add cell, any media type is allowed.
        if (photoList.size>0) {
            if (!photoList[0].photo.isNullOrEmpty()) {
                dvMediaType = DVMediaType.PHOTO   // 选择多个照片
            } else {
                dvMediaType = DVMediaType.ALL
            }
        } else {
            dvMediaType = DVMediaType.ALL
        }

        // The +1 accounts for the add cell counted in photoList.size. For example, two photos plus
        // the add cell allow the cap minus two more picks.
        MediaSelectorManager.openSelectMediaWithConfig(
            this@TrendPublishActivity,
            initDVListConfig(this@TrendPublishActivity, dvMediaType, true, photoSizeMaxNine - photoList.size + 1, PHOTO_ALBUM_COUNT_MIN)
        ) { infos: MutableList<PhotoVideoInfo> ->
            val index = photoList.size
            // The trailing add cell is removed before results are processed. The success and
            // failure paths add it back as needed.
            if (photoList.size>0) {
                val videoPhotoBeanLast = photoList[index - 1]
                if (videoPhotoBeanLast.photo.isNullOrEmpty()) {  // 选照片需要去掉最后一个videoPathAdd
                    photoList.removeAt(index - 1)
                    kotlinDataAdapter?.notifyItemRemoved(index - 1)
                    kotlinDataAdapter?.notifyItemRangeChanged(index - 1, photoList.size)
                }
            }
            // A single pick is sent to the photo or video path based on its type. Multiple picks
            // always go to the photo path.
            if (infos.size == 1) {
                if (infos[0].photoVideoType == PhotoVideoType.PHOTO) {
                    setResultPhoto(infos)
                } else {
                    setResultVideo(infos)
                }
            } else {
                setResultPhoto(infos)
            }
        }
    }

    private fun setResultPhoto(infos: List<PhotoVideoInfo>) {
        // Shows a loading dialog that cannot be cancelled. It is dismissed by the upload observers
        // or by the no-output branch below.
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)
        if (!File(photoImgDirPathPhotoImg).exists()) {
            File(photoImgDirPathPhotoImg).mkdirs()
        }
        // 压缩之后的图片集合
        val photoPathDesList = ArrayList<String>()
        if (infos.size > 0) {
            for (index in 0 until infos.size) {
                // File names are made unique by the timestamp plus a 1-based index.
                val photoDesPath = photoImgDirPathPhotoImg + "IMG_" + System.currentTimeMillis() + "_" + (index + 1) + ".jpg"
                val file = File(infos[index].filePath)
                // On Android N and later a FileProvider content URI is used; older versions use a
                // plain file URI. compressImg reads the URI through contentResolver.
                val photoDesUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this@TrendPublishActivity, "com.nordavex.mybird.contentProvider", file)
                } else {
                    Uri.fromFile(File(infos[index].filePath))
                }
                compressImg(contentResolver, photoDesUri, File(photoDesPath))
                // Only outputs that exist after compression are kept, so pictures that fail are
                // dropped without notice.
                if (File(photoDesPath).exists()) {
                    photoPathDesList.add(photoDesPath)
                }
            }
        }
        // If nothing compressed, the dialog is closed and the add cell restored without uploading.
        if (photoPathDesList.size <= 0) {
            LoadingDialog.instance.dismiss() // 照片压缩失败
            addAddBtn()
        } else {
            // Passing momentsPicture's type makes the picture observer handle the result.
            mViewModel.filesUpload(photoPathDesList, momentsPicture.photoVideoType)
        }
    }

    /**
     * Appends the add cell only while the list is below photoSizeMaxNine.
     */
    internal fun addAddBtn() {
        val indexAdd = photoList.size
        if (indexAdd<photoSizeMaxNine) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyItemInserted(indexAdd)
            kotlinDataAdapter?.notifyItemRangeChanged(indexAdd, 1)
        }
    }

    private fun setResultVideo(infos: List<PhotoVideoInfo>) {
        // Runs off the main thread. Every UI change is posted through runOnUiThread.
        GlobalScope.launch {
            if (!File(photoDirPrePathTempImg).exists()) {
                File(photoDirPrePathTempImg).mkdirs()
            }
            if (!File(photoDirPrePathTempVideo).exists()) {
                File(photoDirPrePathTempVideo).mkdirs()
            }
            val videoPath = infos[0].filePath
            if (videoPath.isNullOrEmpty()) {
                runOnUiThread { addAddBtn() }
                return@launch
            }
            // An unusable source video closes the dialog, shows a message, and restores the add
            // cell.
            if (!isVideoOkay(this@TrendPublishActivity, videoPath)) {
                runOnUiThread {
                    LoadingDialog.instance.dismiss()
                    MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                    addAddBtn()
                }
                return@launch
            }

            try {
                runOnUiThread { LoadingDialog.instance.setCancelableNot(true).show(supportFragmentManager) }

                // The file size in KB is compared with videoSizeCompressor. Smaller files are
                // uploaded unchanged.
                val kb = File(videoPath).length() / 1024
                if (kb > videoSizeCompressor) {
                    // 已经在压缩文件夹中
                    if (videoPath.contains(photoDirPrePathTempVideo!!)) {
                        uploadVideo(videoPath)
                        return@launch
                    }

                    // 视频获取信息 周期
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(videoPath)
                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()

                    // Integer.valueOf throws when metadata is missing. The catch block below turns
                    // that into the "broken video" message.
                    val rotationValue = Integer.valueOf(rotation).toInt()
                    val originalWidth = Integer.valueOf(width)
                    val originalHeight = Integer.valueOf(height)

                    // step.2 compute the expected video size w/h
                    var resultWidth = originalWidth / 2
                    var resultHeight = originalHeight / 2
                    val bitrate = (resultWidth / 2) * (resultHeight / 2) * 10

                    // Before API 18, a portrait result is swapped. From API 21, a rotation of 90
                    // or 270 swaps width and height and 180 keeps them. API 18 to 20 never swaps.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {  // before 4.3
                        if (resultHeight > resultWidth && resultWidth != originalWidth && resultHeight != originalHeight) {
                            val temp = resultHeight
                            resultHeight = resultWidth
                            resultWidth = temp
                        }
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                        // 修正角度信息
                        when (rotationValue) {
                            90 -> {
                                val temp = resultHeight
                                resultHeight = resultWidth
                                resultWidth = temp
                            }
                            180 -> {
                            }
                            270 -> {
                                val temp1 = resultHeight
                                resultHeight = resultWidth
                                resultWidth = temp1
                            }
                        }
                    }

                    //视频裁剪
                    val endTimeMs = if (duration!! <= videoTimeMax * 1000) duration else videoTimeMax * 1000 //达到上限就按上限了，没达到上限按原时长来

                    // The output goes to the temp video folder, which is what the folder check
                    // above relies on for already processed videos.
                    val videoPathProcess = photoDirPrePathTempVideo + "VIDEO_P_" + System.currentTimeMillis() + ".mp4"
                    // Removes any leftover file with the same name before processing.
                    if (File(videoPathProcess).exists()) {        // 如果存在，则删除
                        File(videoPathProcess).delete()
                    }

                    // Trims from 0 to endTimeMs, which is the duration capped at videoTimeMax
                    // seconds. For example, a 90000 ms clip with a 60 s cap becomes 60000 ms. It
                    // also rescales to the computed size and bitrate.
                    val processor = VideoProcessor.processor(this@TrendPublishActivity).input(videoPath).output(videoPathProcess).outWidth(resultWidth).outHeight(resultHeight)
                        .startTimeMs(0).endTimeMs(endTimeMs).bitrate(bitrate).frameRate(25).iFrameInterval(10)
                    processor.progressListener {
                        // Only the final progress value (1F) triggers checking the output and
                        // uploading it. Earlier values are ignored.
                        if (it == 1F) {
                            if (!isVideoOkay(this@TrendPublishActivity, videoPathProcess)) {
                                runOnUiThread {
                                    LoadingDialog.instance.dismiss() // 压缩失败
                                    MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                                    addAddBtn()
                                }
                                return@progressListener
                            }
                            uploadVideo(videoPathProcess)
                        }
                    }.process()
                } else {
                    uploadVideo(videoPath)
                }
            } catch (e: Exception) {
                // Any failure in metadata parsing or processing ends the same way as a broken
                // video: the dialog closes and the add cell returns.
                runOnUiThread {
                    LoadingDialog.instance.dismiss()
                    MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                    addAddBtn()
                }
                LogUtils.e("loadVideo e:" + e.printStackTrace())
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps one path in a list and tags it with momentsVideo's type so only the video observer
     * handles it. The !! throws on a null path.
     */
    internal fun uploadVideo(videoPath: String?) {
        val videoPathList = ArrayList<String>()
        videoPathList.add(videoPath!!)
        mViewModel.filesUploadOss(videoPathList, momentsVideo.photoVideoType)
    }
    // endregion
}

/*
 * Lets the user build an ordered grid of picked photos and videos, three per row, that ends in an
 * "add" tile which opens the media picker. photoList backs the adapter and is shared by the
 * binder, the drag helper and the picker callbacks. videoAddAlbum is a single bean with no photo
 * that plays the add tile; the code keeps it last while the list is under photoSizeMax. Picked
 * images are compressed into copies under photoImgDirPathPhotoImg. A single picked video is
 * validated on a coroutine, then either added as is or trimmed and transcoded, and
 * addVideoToPhotoList appends it on the UI thread. Items can be reordered by dragging and removed
 * with a delete icon.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.easygallery.media.enumtype.PhotoVideoType
import com.nordavex.easygallery.videoscompress.VideoProcessor
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityPhotoAlbumAddBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.PhotoAlbumViewModel
import java.io.File
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PhotoAlbumAddActivity : BaseActivity<PhotoAlbumViewModel, ActivityPhotoAlbumAddBinding>() {

    private val TAG = PhotoAlbumAddActivity::class.java.simpleName

    /**
     * Created in initView and nullable until then, so every notify call goes through a safe call.
     */
    var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null

    /**
     * Scratch list that is rebuilt on each photo tap. It holds only still photos (no videoPath) in
     * grid order and is handed to PhotoZoomActivity.
     */
    val photoListZoom = ArrayList<PhotoUploadBean>()
    /**
     * Data behind the grid. An entry with a null or empty photo is treated as the add tile, and an
     * entry with a non-empty videoPath is treated as a video.
     */
    val photoList = ArrayList<PhotoUploadBean>()
    /**
     * One shared add-tile instance. remove and contains look for this same object, so it can be
     * taken out and put back. It carries only a drawable resource, so the binder shows that
     * resource and hides the delete icon.
     */
    val videoAddAlbum = PhotoUploadBean(null, null, R.mipmap.icon_add_phone_video)

    /**
     * Starts true and is not reassigned in this file. When true, the add tile is drawn and delete
     * icons are shown on real items.
     */
    var isSelf = true

    companion object {
        fun start(context: Context) {
            val intent = android.content.Intent(context, PhotoAlbumAddActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_photo_album_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentBar()
        bar.navigationBarDarkIcon(true)
        bar.statusBarDarkFont(true)
        bar.init()

        mDatabind.tvAlbumTitle.setOnClickListener {
            finish()
        }

        // Each tile's side is the screen width minus the outer padding, the two inner gaps and the
        // other padding, divided by count. For example, if dp_20 is 60 px and dp_5 is 15 px on a
        // 1080 px screen: (1080 - 60 - 30 - 60) / 3 = 310 px.
        val count = 3
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)

        val widthPhotoTemp = ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceOther
        val widthPhoto = widthPhotoTemp / count
        val itemHeight = resources.getDimensionPixelSize(R.dimen.dp_5).toFloat()

        val layoutManager = GridLayoutManager(this, count)
        layoutManager.orientation = androidx.recyclerview.widget.RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager

        mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))

        // helper is a property, so its initializer has already run when the activity was
        // constructed, before initView.
        helper.attachToRecyclerView(mDatabind.rcvView)

        kotlinDataAdapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_photo_upload)
            .addBindView { itemView, itemData, position ->
                val flyItem = itemView.findViewById<android.widget.FrameLayout>(R.id.fly_item)
                val ivVideoPhoto = itemView.findViewById<android.widget.ImageView>(R.id.iv_video_photo)
                val ivVideoPlayIcon = itemView.findViewById<android.widget.ImageView>(R.id.iv_videoPlayIcon)
                // The image is forced to a widthPhoto square, which keeps every cell the same size
                // whatever the picture's aspect ratio is.
                val lpPhoto = ivVideoPhoto.layoutParams as android.widget.FrameLayout.LayoutParams
                lpPhoto.width = widthPhoto
                lpPhoto.height = widthPhoto
                ivVideoPhoto.layoutParams = lpPhoto

                val ivDelete = itemView.findViewById<android.widget.ImageView>(R.id.iv_delete)

                // Add-tile branch. Only the drawable resource is loaded, so res must be non-null
                // for any bean without a photo.
                if (itemData.photo.isNullOrEmpty()) {
                    if (isSelf) {
                        MyGlideUtils.loadRes(
                            ivVideoPhoto,
                            itemData.res!!
                        )
                        ivVideoPhoto.visibility = android.view.View.VISIBLE
                        ivDelete.visibility = android.view.View.GONE

                    } else {
                        ivVideoPhoto.visibility = android.view.View.GONE
                    }
                } else {
                    // Every entry with a photo path, including video entries, loads that path as
                    // its thumbnail, using the album placeholder for loading and errors.
                    MyGlideUtils.loadPhotoService(
                        ivVideoPhoto,
                        itemData.photo!!,
                        R.mipmap.icon_album_default,
                        R.mipmap.icon_album_default,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                    ivVideoPhoto.visibility = android.view.View.VISIBLE
                    ivDelete.visibility = if (isSelf) {
                        android.view.View.VISIBLE
                    } else {
                        android.view.View.GONE
                    }

                }

                ivVideoPlayIcon.setOnClickListener  {
                    VideoPlayActivity.start(this, itemData)
                }

                ivDelete.setOnClickListener   {
                    // position was captured when the item was bound and can be past the end after
                    // other removals. It is clamped to the last index; for example, a stale 5 with
                    // 4 items removes index 3. notifyDataSetChanged then rebinds so positions are
                    // fresh again.
                    val position = if (position >= photoList.size - 1) {
                        photoList.size - 1
                    } else {
                        position
                    }
                    photoList.removeAt(position)
                    kotlinDataAdapter?.notifyItemRemoved(position)
                    kotlinDataAdapter?.notifyDataSetChanged()

                    // If the list is empty or the last remaining item has a photo, the add tile is
                    // missing (for example when the album was full), so it is appended again.
                    val lastPhoto = photoList.lastOrNull()?.photo
                    if (photoList.isEmpty() || !lastPhoto.isNullOrEmpty()) {
                        photoList.add(videoAddAlbum)
                        kotlinDataAdapter?.notifyItemInserted(photoList.size - 1)
                        kotlinDataAdapter?.notifyDataSetChanged()
                    }
                }

                flyItem.setOnClickListener  {
                    // A tap on the add tile opens the picker, a tap on a video opens the player,
                    // and a tap on a still photo opens the zoom viewer.
                    if (itemData.photo.isNullOrEmpty()) {
                        selectPhotoVideo()
                    } else {
                        if (!itemData.videoPath.isNullOrEmpty()) {
                            VideoPlayActivity.start(this, itemData)
                        } else {
                            // The zoom list skips videos and the add tile, so the tapped index has
                            // to be remapped. For example, with [photo, video, photo, add] and a
                            // tap at 2, photoListZoom is [p0, p2] and positionZoom is 1.
                            var imgPath: PhotoUploadBean? = null
                            photoListZoom.clear()
                            for (i in photoList.indices) {
                                val videoPhotoBean = photoList[i]
                                if (videoPhotoBean.videoPath.isNullOrEmpty() && !videoPhotoBean.photo.isNullOrEmpty()) {
                                    photoListZoom.add(videoPhotoBean)

                                    if (i == position) {
                                        imgPath = videoPhotoBean
                                    }
                                }
                            }
                            val positionZoom = photoListZoom.indexOf(imgPath)
                            PhotoZoomActivity.start(
                                this,
                                photoListZoom,
                                positionZoom,
                                Constant.PhotoZoom.ZoomInternet.fromType
                            )
                        }
                    }
                }
            }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter

        // The grid starts with just the add tile.
        photoList.add(videoAddAlbum)
        kotlinDataAdapter?.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Drag-only reordering. Swipe flags are 0, so onSwiped is never triggered by the helper.
     */
    var helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val dragFrlg: Int
            // A grid may move items in all four directions, a linear list only vertically, and any
            // other layout is not draggable.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFrlg = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                dragFrlg = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                dragFrlg = 0
            }
            return makeMovementFlags(dragFrlg, 0)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The item is moved one step at a time with adjacent swaps so that the items between
            // shift by one, which matches notifyItemMoved. For example, moving 0 to 2 in [A,B,C]
            // swaps (0,1) and then (1,2), giving [B,C,A].
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(photoList, i, i + 1)
                }
            } else {
                var i = fromPosition
                while (i > toPosition) {
                    Collections.swap(photoList, i, i - 1)
                    i--
                }
            }
            kotlinDataAdapter?.notifyItemMoved(fromPosition, toPosition)

            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

        }

        // Records whether the add tile was last when the current drag began, so clearView knows
        // whether to put it back at the end.
        var isLastEmpty = false
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Any non-idle state here is a drag because swipes are disabled. It vibrates for 70 ms
            // and checks the last item before anything moves.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//不为静止状态，都是拖拽或者滑动即震动
                val vibrator =
                    getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
                vibrator.vibrate(70)
                var photo = photoList[photoList.size - 1].photo
                isLastEmpty = photo.isNullOrEmpty()
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // If the add tile was last before the drag, it is pulled out and appended again, so it
            // ends up last wherever it was dropped.
            if (isLastEmpty) {
                isLastEmpty = false
                photoList.remove(videoAddAlbum)
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        }
    })

    /**
     * The selectable maximum is photoSizeMax - photoList.size + 1, because the add tile takes one
     * slot of the list size. For example, a cap of 9 with 3 items plus the tile allows 6 more.
     */
    fun selectPhotoVideo() {
        MediaSelectorManager.openSelectMediaWithConfig(
            this,
            initDVListConfig(
                this,
                DVMediaType.ALL,
                true,
                (photoSizeMax - this.photoList.size + 1),
                (PHOTO_ALBUM_COUNT_MIN)
            )
        ) { infos ->

            val index = photoList.size
            // The trailing add tile is removed before the results are appended. showPhoto,
            // addVideoToPhotoList or restoreAddTile adds it back later.
            if (index > 0) {
                val videoPhotoBeanLast = photoList[index - 1]
                if (videoPhotoBeanLast.photo.isNullOrEmpty()) {
                    photoList.removeAt(index - 1)
                    kotlinDataAdapter?.notifyItemRemoved(index - 1)
                    kotlinDataAdapter?.notifyDataSetChanged()
                }
            }

            // A single picked photo goes to the photo path and a single picked item of any other
            // type goes to the video path. Several picked items are always handled as photos.
            if (infos.size == 1) {
                var isPhoto = false
                if (infos[0].photoVideoType == PhotoVideoType.PHOTO) {
                    isPhoto = true
                }

                if (isPhoto) {
                    setResultPhoto(infos)
                } else {
                    setResultVideo(infos)
                }
            } else {
                setResultPhoto(infos)
            }
        }
    }

    /**
     * Compresses each picked file into a new JPEG and shows the results. A non-cancelable loading
     * dialog covers the work.
     */
    private fun setResultPhoto(infos: List<PhotoVideoInfo>) {
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)

        if (!File(photoImgDirPathPhotoImg).exists()) {
            File(photoImgDirPathPhotoImg).mkdirs()
        }

        val photoPathDesList = ArrayList<String>()

        var i = 0
        val count = infos.size
        while (i < count) {
            // The timestamp plus the 1-based index keeps names unique even when two files are made
            // in the same millisecond.
            val photoDesPath = photoImgDirPathPhotoImg + "IMG_" + System.currentTimeMillis() + "_" + (i + 1) + ".jpg"
            val file = File(infos[i].filePath)
            // On API 24 and up the source is addressed through the app's FileProvider authority as
            // a content URI; below that a plain file URI is used.
            var photoDesUri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    this,
                    "com.nordavex.mybird.contentProvider",
                    file
                )
            } else {
                Uri.fromFile(File(infos[i].filePath))
            }
            compressImg(contentResolver, photoDesUri, File(photoDesPath))

            // Only outputs that were actually written are kept. If none were written, the dialog
            // closes and the add tile is restored.
            if (File(photoDesPath).exists()) {
                photoPathDesList.add(photoDesPath)
            }
            i++
        }

        // If no output exists, the dialog closes and the add tile is restored, so the grid stays
        // usable.
        if (photoPathDesList.size <= 0) {
            LoadingDialog.instance.dismiss()
            restoreAddTile()
            return
        }

        LoadingDialog.instance.dismiss()
        showPhoto(photoPathDesList)
    }


    /**
     * Appends one bean per compressed path. The add tile is re-appended only while the size is
     * below photoSizeMax; for example, 3 existing plus 6 new reaches 9 with a cap of 9, so no tile
     * is added.
     */
    private fun showPhoto(photoVideoList: ArrayList<String>) {
        val indexVideo = photoList.size
        for (uri in photoVideoList) {
            photoList.add(PhotoUploadBean(null, uri))
        }
        kotlinDataAdapter?.notifyItemRangeInserted(indexVideo - 1, photoVideoList.size)
        kotlinDataAdapter?.notifyDataSetChanged()

        val indexAdd = photoList.size
        if (indexAdd < photoSizeMax) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyItemInserted(indexAdd - 1)
            kotlinDataAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Forwards the paths and type to the view model's filesUpload. createObserver here adds
     * nothing beyond the base class.
     */
    fun filesUpload(
        filePathList: ArrayList<String>,
        fileType: String
    ) {
        mViewModel.filesUpload(filePathList, fileType)
    }


    /**
     * Runs on a GlobalScope coroutine, off the main thread. List and adapter changes are routed
     * through runOnUiThread inside addVideoToPhotoList and restoreAddTile.
     */
    private fun setResultVideo(infos: List<PhotoVideoInfo>) {
        GlobalScope.launch {
            if (!File(photoDirPrePathTempImg).exists()) {
                File(photoDirPrePathTempImg).mkdirs()
            }
            if (!File(photoDirPrePathTempVideo).exists()) {
                File(photoDirPrePathTempVideo).mkdirs()
            }

            // Only the first info is used, because this path is reached only for a single pick. An
            // empty path or an unreadable video ends with the add tile restored.
            val videoPath = infos[0].filePath
            if (videoPath.isNullOrEmpty()) {
                restoreAddTile()
                return@launch
            }

            if (!isVideoOkay(this@PhotoAlbumAddActivity, videoPath)) {
                LoadingDialog.instance.dismiss()
                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                restoreAddTile()
                return@launch
            }

            try {
                LoadingDialog.instance.setCancelableNot(true)
                    .show(supportFragmentManager)
                // The size is in KB. Files at or under videoSizeCompressor, or files already
                // inside the temp video directory, are added without transcoding, and the same
                // path is used for both fields.
                val videoSize = File(videoPath).length() / 1024
                if (videoSize <= videoSizeCompressor) {
                    addVideoToPhotoList(videoPath, videoPath)
                    return@launch
                }

                if (videoPath.contains(photoDirPrePathTempVideo!!)) {
                    addVideoToPhotoList(videoPath, videoPath)
                    return@launch
                }

                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath)

                val width = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                val height = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                val rotation = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                val duration = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                // Each metadata value is asserted non-null and parsed as an Int. A missing or
                // non-numeric value throws and lands in the catch below.
                val rotationValue = rotation!!.toInt()
                val originalWidth = width!!.toInt()
                val originalHeight = height!!.toInt()


                // 这里适当调整压缩后的宽高，比例保持一致即可。
                var resultWidth = originalWidth / 2
                // Halving keeps the aspect ratio. The bitrate is a quarter of each halved side
                // times 10; for example, 1920x1080 gives 960x540 and 480 * 270 * 10 = 1,296,000.
                var resultHeight = originalHeight / 2
                val bitrate: Int = resultWidth / 2 * (resultHeight / 2) * 10

                // For rotation 90 or 270 the width and height are swapped, so a 1920x1080 clip
                // tagged 90 is written as 540x960. Below API 18 the swap depends on the halved
                // height exceeding the halved width instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && resultHeight > resultWidth && resultWidth != originalWidth && resultHeight != originalHeight) {
                    val temp = resultHeight
                    resultHeight = resultWidth
                    resultWidth = temp
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    when (rotationValue) {
                        90 ->  {
                            val temp = resultHeight
                            resultHeight = resultWidth
                            resultWidth = temp
                        }
                        180 -> {
                        }
                        270 ->  {
                            val temp = resultHeight
                            resultHeight = resultWidth
                            resultWidth = temp
                        }
                        0 -> {
                        }
                        else -> {
                        }
                    }
                }

                // 此处指定截取视频片段的开始时间和结束时间，从视频的0s位置开始，最长截取 videoTimeMax 秒。
                val durationMs: Int = duration
                // The clip is cut at videoTimeMax seconds. For example, with videoTimeMax 15 a
                // 40000 ms video ends at 15000 ms and a 9000 ms one keeps all 9000.
                val endTimeMs =
                    if (durationMs <= videoTimeMax * 1000) durationMs else videoTimeMax * 1000
                // A timestamped output name in the temp video directory. Any file with that name
                // is deleted first so the processor writes fresh output.
                val videoPathProcess = photoDirPrePathTempVideo + "VIDEO_P_" + System.currentTimeMillis() + ".mp4"
                if (File(videoPathProcess).exists()) {
                    File(videoPathProcess).delete()
                }
                // 开始执行视频压缩转码操作。
                VideoProcessor.processor(this@PhotoAlbumAddActivity)
                    .input(videoPath)
                    .output(videoPathProcess)
                    .outWidth(resultWidth)
                    .outHeight(resultHeight)
                    .startTimeMs(0)
                    .endTimeMs(endTimeMs)
                    .bitrate(bitrate)
                    .frameRate(25)
                    .iFrameInterval(10)
                    .progressListener { p0 ->
                        if (p0 == 1f) {
                            // The transcoded file is validated once progress reaches 1f. Only a
                            // playable output is added, paired with the original path; otherwise
                            // the tile is restored.
                            if (!isVideoOkay(this@PhotoAlbumAddActivity, videoPathProcess)) {
                                LoadingDialog.instance.dismiss()
                                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                                restoreAddTile()
                                return@progressListener
                            }

                            addVideoToPhotoList(videoPathProcess, videoPath)
                        }
                    }
                    .process()
            } catch (e: Exception) {
                // Any failure while reading metadata or transcoding closes the dialog, shows the
                // broken-video toast and restores the add tile.
                LoadingDialog.instance.dismiss()
                MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                restoreAddTile()

                LogUtils.e("loadVideo e:" + e.printStackTrace())
                e.printStackTrace()
            }
        }
    }


    /**
     * Runs on the UI thread because it is called from the coroutine and the progress listener. It
     * appends one video bean and re-adds the add tile only while the list is under photoSizeMax.
     */
    fun addVideoToPhotoList(videoPathNew: String, videoPath: String) {
        runOnUiThread   {
            LoadingDialog.instance.dismiss()
            val indexVideo = photoList.size
            photoList.add(PhotoUploadBean(videoPathNew, videoPath))
            kotlinDataAdapter?.notifyItemRangeInserted(indexVideo - 1, 1)
            kotlinDataAdapter?.notifyDataSetChanged()

            val indexAdd = photoList.size
            if (indexAdd < photoSizeMax) {
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyItemInserted(indexAdd - 1)
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun restoreAddTile() {
        runOnUiThread {
            // The add tile is added only if it is absent and there is room, so repeated calls from
            // several failure paths add it at most once.
            if (!photoList.contains(videoAddAlbum) && photoList.size < photoSizeMax) {
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun uploadVideo(videoPath: String?) {
        val videoPathList = ArrayList<String>()
        videoPathList.add(videoPath!!)

    }


}

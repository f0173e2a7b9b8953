/*
 * Shows a user's photo album in a four-column grid. In owner mode (isSelf) the grid supports
 * deleting, drag reordering and uploading. The grid's backing list is photoList, which is changed
 * in place and followed by adapter notify calls. In owner mode, while there are fewer than
 * photoSizeMax entries, a trailing "add" tile is kept at the end: this is videoAddAlbum, whose
 * photo is empty. An upload flows from selectPhotoVideo to setResultPhoto, which compresses the
 * picks into files. From there it goes through filesUpload, the upload-success observer,
 * albumByAdd and albumAddSuccess, and finally reaches either a reload or a sort request. Deletes
 * go through albumByDelete and end in deletePhoto. Reordering sets isSorted, which makes the back
 * key submit the new order before the screen returns photoList as its result. List changes are
 * also broadcast on EventBus as PhotoListBean.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.R
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.App
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.PhotoVideoReturnBean
import com.nordavex.mybird.databinding.ActivityPhotoAlbumBinding
import com.nordavex.mybird.dialog.AttentionCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.PhotoAlbumViewModel
import com.nordavex.mybird.viewmodel.PhotoSortParamBean
import java.io.File
import java.io.Serializable
import java.util.Collections
import org.greenrobot.eventbus.EventBus

/**
 * Upper limit on album entries. It decides when the upload button is hidden and whether there is
 * room for the add tile.
 */
val photoSizeMax = 8

val videoAddAlbum = PhotoUploadBean(null,null,R.mipmap.icon_add_phone_video)

class PhotoAlbumActivity : BaseActivity<PhotoAlbumViewModel, ActivityPhotoAlbumBinding>() {

    // Whether the album belongs to the viewer. It controls the delete icons, the add tile, the
    // tip, the upload button and what the back key does.
    val TAG = PhotoAlbumActivity::class.java.simpleName
    var isSelf = false
    // When true, the album is fetched from the server for the stored userId instead of being read
    // from the Intent.
    private var isFromWelfare = false

    override fun layoutId(): Int {
        return R.layout.activity_photo_album
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        isSelf = intent.getBooleanExtra("isSelf", false)
        isFromWelfare = intent.getBooleanExtra("isFromWelfare", false)
        // Reads the viewer's stored gender, defaulting to Man.
        gender =
            DataStoreBase.getInt(App.getInstance(), "gender", Constant.GenderType.Man.gender)
        // When the stored gender equals Man, the title reads 她 (her album); otherwise it reads 他
        // (his album). The owner always sees 我的 (my album).
        mDatabind.tvAlbumTitle.text =
            if (isSelf) "我的相册" else if (gender == Constant.GenderType.Man.gender) "她的相册" else "他的相册"
        mDatabind.tvAlbumTitle.setOnClickListener { returnBack() }
        photoAlbumIsSelf()
        if (!isFromWelfare) {
            // Seeds the list from the album passed in under "albumPhotoAll". An album that is
            // already at photoSizeMax hides the upload button.
            val photoListTemp =
                intent.getParcelableArrayListExtra<PhotoUploadBean>("albumPhotoAll") as ArrayList<PhotoUploadBean>?
            if (photoListTemp != null) {
                if (photoListTemp.size > 0) {
                    photoList.addAll(photoListTemp)
                    if (photoList.size >= photoSizeMax)
                        mDatabind.tvAlbumUpload.visibility = View.GONE
                }
            }

        } else {
            // An id of -1 is sent when no userId is stored.
            mViewModel.albumBySearch(DataStoreBase.getInt(App.getInstance(), "userId", -1))
        }
        val grid = 4
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)
        // Four columns share the width left after the two 20dp margins and three 5dp gaps. For
        // example, on a 1080 px screen with 20dp = 60 px and 5dp = 15 px: (1080 − 60 − 45 − 60) /
        // 4 = 228, since integer division drops .75.
        val widthPhoto =
            (ScreenUtils.getScreenWidth() - spaceOuter - space * (grid - 1) - spaceOther) / grid
        val gridLayoutManager = GridLayoutManager(this, grid)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = gridLayoutManager
        mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))
        //拖拽排序
        helper.attachToRecyclerView(mDatabind.rcvView)
        kotlinDataAdapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_photo_upload)
            .addBindView { itemView, itemData, position ->
                val flyItem = itemView.findViewById<FrameLayout>(R.id.fly_item)
                val ivVideoPhoto = itemView.findViewById<ImageView>(R.id.iv_video_photo)
                val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                lpPhoto.width = widthPhoto
                lpPhoto.height = widthPhoto
                ivVideoPhoto.layoutParams = lpPhoto
                val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
                // An empty photo marks the add tile. Owners see its resource image with no delete
                // icon, and other viewers get a hidden cell. The res!! call needs the add tile to
                // carry a resource.
                if (itemData.photo.isNullOrEmpty()) {
                    if (isSelf) {
                        MyGlideUtils.loadRes(ivVideoPhoto, itemData.res!!)
                        ivVideoPhoto.visibility = View.VISIBLE
                        ivDelete.visibility = View.GONE
                    } else ivVideoPhoto.visibility = View.GONE
                } else {
                    itemData.photo?.let {
                        MyGlideUtils.loadPhotoService(
                            ivVideoPhoto,
                            it,
                            R.mipmap.icon_album_default,
                            R.mipmap.icon_album_default,
                            App.getInstance().getBirdSize(R.dimen.dp_5)
                        )
                    }
                    ivVideoPhoto.visibility = View.VISIBLE
                    // Only the owner gets the delete icon on real photos.
                    ivDelete.visibility = if (isSelf) View.VISIBLE else View.GONE
                }
                ivDelete.setOnClickListener {
                    val dialog = AttentionCommonDialog.INSTANCE
                        .setCommonType(Constant.CommonType.Multiple)
                        .setTextTitle("你确定要删除这张照片?")
                        .setTextMultiple("取消", "确定").setOnMultipleListener(object :
                            AttentionCommonDialog.OnMultipleListener {
                            override fun left() {
                                Log.e(TAG, "left: ")
                            }

                            override fun right() {
                                // The index is looked up at confirm time rather than taken from
                                // the bound position, because drag moves items in photoList
                                // without rebinding them. The index is kept so that deletePhoto
                                // can remove the item once the server confirms.
                                positionDelete = photoList.indexOf(itemData)
                                mViewModel.albumByDelete(photoList[positionDelete].id!!)
                            }
                        })
                    dialog.show(supportFragmentManager)
                }
                flyItem.setOnClickListener {
                    // Tapping the add tile opens the picker. Tapping a photo opens the zoom viewer
                    // on the list without the trailing add tile. The photo's index there is the
                    // same as in photoList, because the add tile sits only at the end.
                    if (itemData.photo.isNullOrEmpty()) {
                        selectPhotoVideo()
                    } else {
                        photoListZoom.clear()
                        if (photoList[photoList.size - 1].photo.isNullOrEmpty()) {
                            photoListZoom.addAll(photoList.subList(0, photoList.size - 1))
                        } else {
                            photoListZoom.addAll(photoList)
                        }
                        PhotoZoomActivity.start(
                            this,
                            photoListZoom,
                            photoList.indexOf(itemData),
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
        // The add tile is appended only for owners who have room for more photos.
        if (isSelf && photoList.size < photoSizeMax) {
            photoList.add(videoAddAlbum)
        }
        kotlinDataAdapter?.notifyDataSetChanged()
        mDatabind.tvAlbumUpload.setOnClickListener {
            selectPhotoVideo()
        }
    }

    // Index of the item awaiting server-side deletion; -1 means none is pending.
    var positionDelete = -1
    // Removes the item confirmed as deleted by the server. The removal index is clamped to the
    // last index. The method then keeps the add tile at the end and posts the photo list without
    // it. For example, removing index 1 from [A, B, add] leaves [A, add], so [A] is posted.
    // Removing a photo from a full list of 8 photos leaves 7 photos, so those 7 are posted, and
    // then an add tile is appended at index 7. In every case the upload button is shown again and
    // the pending index is cleared.
    fun deletePhoto() {
        if (positionDelete != -1) {
            // 删除位置超出范围时取最后一位
            val operatingPosition =
                if (positionDelete >= photoList.size - 1) photoList.size - 1 else positionDelete
            photoList.removeAt(operatingPosition)
            kotlinDataAdapter?.notifyItemRemoved(operatingPosition)
            kotlinDataAdapter?.notifyItemChanged(operatingPosition, photoList.size)
            val photoBean = photoList[photoList.size - 1]
            if (photoBean.photo.isNullOrEmpty()) {
                // 逻辑分支：添加框位于最后位置时
                val photoListTemp = ArrayList<PhotoUploadBean>()
                // With only the add tile left, an empty list is posted.
                if (photoList.size > 1) {
                    photoListTemp.addAll(photoList.subList(0, photoList.size - 1))
                }
                setPhotoList(photoListTemp)
            } else {
                // 逻辑分支：最后一位不是添加框时 删除后补上添加框
                val photoListTemp = ArrayList<PhotoUploadBean>()
                photoListTemp.addAll(photoList)
                setPhotoList(photoListTemp)
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyItemInserted(photoList.size - 1)
                kotlinDataAdapter?.notifyItemChanged(operatingPosition, photoList.size)
            }
            mDatabind.tvAlbumUpload.visibility = View.VISIBLE
            positionDelete = -1
        }
    }

    private var isLastEmpty = false // 拖动开始时最后一位是否为添加框，拖动结束后将添加框移回末尾
    // Drag-to-reorder for the grid. Swiping is disabled. Each move updates photoList and sets
    // isSorted, and the add tile is put back at the end once the drag finishes.
    var helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // GridLayoutManager is tested first because it is a subclass of LinearLayoutManager.
            // Grids may drag in all four directions and plain lists only vertically.
            val dragFlags = when (recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    ItemTouchHelper.LEFT.or(ItemTouchHelper.RIGHT).or(ItemTouchHelper.UP)
                        .or(ItemTouchHelper.DOWN)
                }
                is LinearLayoutManager -> {
                    ItemTouchHelper.UP.or(ItemTouchHelper.DOWN)
                }
                else -> {
                    0
                }
            }
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // 起点
            val fromPosition = viewHolder.adapterPosition
            // 终点
            val toPosition = target.adapterPosition
            // Moves the item one slot at a time with adjacent swaps, so the items in between shift
            // by one, which is what notifyItemMoved expects. For example, moving 0 to 2 on [A, B,
            // C] gives [B, A, C] and then [B, C, A].
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(photoList, i, i + 1)
                }
            } else if (toPosition + 1 <= fromPosition) {
                var i = fromPosition
                while (i >= toPosition + 1) {
                    Collections.swap(photoList, i, i - 1)
                    i--
                }
            }
            kotlinDataAdapter?.notifyItemMoved(fromPosition, toPosition)
            // Marks the order as changed, so the back key and albumAddSuccess will submit it to
            // the server.
            isSorted = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        /**
         * 长按选中Item的时候开始调用
         */
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // On any non-idle state (drag start), the device vibrates for 70 ms. It also records
            // whether the add tile is currently last, because dragging can carry it away from the
            // end.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
                isLastEmpty =
                    photoList[photoList.size - 1].photo.isNullOrEmpty()
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // If the add tile was last when the drag started, it is moved back to the end and the
            // whole grid is refreshed.
            if (isLastEmpty) {
                isLastEmpty = false
                photoList.remove(videoAddAlbum)
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        }

    })

    // A single-button dialog submits the current order. The pairs are built from each item's id
    // and its index in photoList, skipping null ids. For example, [X(id 5), Y(id 9), add] sends
    // (5, 0) and (9, 1). albumSortSuccess then reloads the album, and the reload returns to the
    // caller while isSorted is still true.
    private fun sortByDoing() {
        val dialog = AttentionCommonDialog.INSTANCE
            .setCommonType(Constant.CommonType.Single)
            .setTextTitle("~上传相册的排序~")
            .setTextSingle("提交").setOnSingleListener(object :
                AttentionCommonDialog.OnSingleListener {
                override fun okay() {
                    val photoListSort = ArrayList<PhotoSortParamBean>()
                    photoList.forEachIndexed { index, it ->
                        if (it.id != null)
                            photoListSort.add(PhotoSortParamBean(it.id!!, index))
                    }
                    mViewModel.albumBySort(photoListSort)
                }
            })
        dialog.show(supportFragmentManager)
    }

    // Other viewers simply close the screen. For owners, a changed order with more than one entry
    // is submitted first. Otherwise the list is returned at once.
    private fun returnBack() {
        if (isSelf) {
            if (isSorted) {
                if (photoList.size == 1) returnBackBySelf()
                else sortByDoing()
            } else returnBackBySelf()
        } else finish()
    }

    // Takes the add tile out of the list when it holds fewer than photoSizeMax entries. It then
    // hands photoList back to the caller under "albumPhotoAll" with RESULT_OK and closes the
    // screen.
    private fun returnBackBySelf() {
        if (photoList.size == 1) {
            photoList.remove(videoAddAlbum)
        } else if (photoList.size < photoSizeMax) {
            photoList.remove(videoAddAlbum)
        }
        val resultIntent = Intent()
        resultIntent.putExtra("albumPhotoAll", photoList as Serializable)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    // The back key is consumed so that it follows the same save-and-return path as tapping the
    // title.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置上传结果
     */
    private fun setPhotoList(photoList: ArrayList<PhotoUploadBean>) {
        val photoListTemp = ArrayList<PhotoUploadBean?>()
        photoListTemp.addAll(photoList)
        EventBus.getDefault()
            .post(PhotoListBean(photoListTemp))
    }

    // The tip and the upload button appear only for the owner.
    private fun photoAlbumIsSelf() {
        mDatabind.tvAlbumTip.visibility = if (isSelf) View.VISIBLE else View.GONE
        mDatabind.tvAlbumUpload.visibility = if (isSelf) View.VISIBLE else View.GONE
    }

    private var gender = Constant.GenderType.Man.gender
    private var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null
    val photoListZoom = ArrayList<PhotoUploadBean>()
    val photoList = ArrayList<PhotoUploadBean>()
    // Inside this class, this member hides the top-level value of the same name. The tile is
    // appended and removed by this reference, with list lookups going through equals.
    private val videoAddAlbum = PhotoUploadBean(res = R.mipmap.icon_add_phone_video)
    // Set by drag moves. It is cleared when albumAddSuccess submits the order, and it decides how
    // albumBySearchSuccess behaves.
    private var isSorted = false

    /**
     * 拍照和相册选择入口
     */
    fun selectPhotoVideo() {
        // Allows photoSizeMax − size + 1 photos, where the +1 offsets the add tile counted in
        // size. For example, 3 photos plus the add tile give 8 − 4 + 1 = 5 more picks.
        MediaSelectorManager.openSelectMediaWithConfig(
            this@PhotoAlbumActivity,
            initDVListConfig(
                this,
                DVMediaType.PHOTO,
                true,
                photoSizeMax - photoList.size + 1,
                PHOTO_ALBUM_COUNT_MIN
            )
        ) { selectedPhotos: List<PhotoVideoInfo> ->
            // 添加框存在且最后一位为添加框时删除
            if (photoList.size > 0) {
                val videoPhotoBeanLast = photoList[photoList.size - 1]
                if (videoPhotoBeanLast.photo.isNullOrEmpty()) {
                    photoList.removeAt(photoList.size - 1)
                    kotlinDataAdapter?.notifyItemRemoved(photoList.size)
                    kotlinDataAdapter?.notifyDataSetChanged()
                }
            }
            setResultPhoto(selectedPhotos)
        }
    }

    // Shows a non-cancelable loading dialog. Each pick is then compressed into
    // photoImgDirPathPhotoImg, named IMG_<millis>_<index+1>.jpg so picks in the same batch don't
    // collide. Only the outputs that exist are uploaded. If none exist, the dialog closes and the
    // add tile comes back.
    private fun setResultPhoto(selectedPhotos: List<PhotoVideoInfo>) {
        LoadingDialog.instance.setCancelableNot(false)
            .show(supportFragmentManager)
        val photoDir = File(photoImgDirPathPhotoImg)
        if (!photoDir.exists()) photoDir.mkdirs()
        val photoPathDesList = ArrayList<String>()
        for (index in selectedPhotos.indices) {
            val photoDesPath = ("${photoImgDirPathPhotoImg}IMG_" +
                    "${System.currentTimeMillis()}_${index + 1}" + ".jpg")
            val file = File(selectedPhotos[index].filePath)
            val photoDesUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", file)
                else Uri.fromFile(File(selectedPhotos[index].filePath))
            compressImg(contentResolver, photoDesUri, File(photoDesPath))
            if (File(photoDesPath).exists()) {
                photoPathDesList.add(photoDesPath)
            }
        }
        if (photoPathDesList.size > 0) {
            LoadingDialog.instance.dismiss()
            filesUpload(photoPathDesList)
        } else {
            LoadingDialog.instance.dismiss()
            addAddBtn()
        }

    }

    /**
     * 初始化添加框
     */
    private fun addAddBtn() {
        // Puts the add tile back. An empty list always gets one; otherwise it is appended only
        // while size is below photoSizeMax.
        if (photoList.size == 0) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyDataSetChanged()
        } else {
            val indexAdd = photoList.size
            if (indexAdd < photoSizeMax) {
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyItemInserted(indexAdd)
                kotlinDataAdapter?.notifyItemRangeChanged(indexAdd, photoList.size)
            }
        }
    }

    /**
     * 展示相册图片
     */
    private fun showPhoto() {
        // Posts the photo list before the add tile is appended, so listeners never receive the
        // tile. The upload button is hidden once the album is full.
        kotlinDataAdapter?.notifyDataSetChanged()
        setPhotoList(photoList)
        if (photoList.size >= photoSizeMax) mDatabind.tvAlbumUpload.visibility = View.GONE
        val indexAdd = photoList.size
        if (indexAdd < photoSizeMax) {
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyItemInserted(indexAdd)
            kotlinDataAdapter?.notifyItemChanged(indexAdd, photoList.size)
        }
    }

    override fun createObserver() {
        // Upload finished: the returned entries are copied into photoListTemp and registered in
        // the album. A null or empty result closes the loading dialog and restores the add tile.
        mViewModel.photoVideoUploadOssSuccess.observe(
            this
        ) { bean: PhotoVideoReturnBean? ->
            bean?.photoVideoList?.let {
                if (it.size > 0) {
                    photoListTemp.clear()
                    for (temp in it) photoListTemp.add(temp)
                    mViewModel.albumByAdd(photoListTemp)
                } else {
                    LoadingDialog.instance.dismiss()
                    addAddBtn()
                }
            } ?: kotlin.run {
                LoadingDialog.instance.dismiss()
                addAddBtn()
            }
        }
        mViewModel.photoVideoUploadOssFailure.observe(
            this
        ) { appException: AppException ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(appException.errorMsg)
            addAddBtn()
        }
        // If no reorder happened, the album is reloaded. If one did, the flag is cleared and the
        // current order is submitted, and albumSortSuccess then reloads the album.
        mViewModel.albumAddSuccess.observe(
            this
        ) {
            if (!isSorted) mViewModel.albumBySearch(
                DataStoreBase.getInt(
                    App.getInstance(),
                    "userId",
                    -1
                )
            )
            else {
                isSorted = false
                val photoListSort = ArrayList<PhotoSortParamBean>()
                photoList.forEachIndexed { index, it ->
                    if (it.id != null)
                        photoListSort.add(PhotoSortParamBean(it.id!!, index))
                }
                mViewModel.albumBySort(photoListSort)
            }
        }
        mViewModel.albumAddFailure.observe(
            this
        ) { appException: AppException ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(appException.errorMsg)
            addAddBtn()
        }
        mViewModel.albumBySearchSuccess.observe(
            this
        ) { baseResponse ->
            if (LoadingDialog.instance.isShowing) LoadingDialog.instance
                .dismiss()
            // After the back-key sort, the server list replaces photoList even when it is empty,
            // and the screen returns. Otherwise the list is replaced only when the server returns
            // at least one entry, and showPhoto redraws it.
            if (isSorted) {
                photoList.clear()
                baseResponse?.list?.let {
                    if (it.size > 0) photoList.addAll(baseResponse.list!!)
                }
                setPhotoList(photoList)
                returnBackBySelf()
            } else {
                baseResponse?.list?.let {
                    if (it.size > 0) {
                        photoList.clear()
                        photoList.addAll(baseResponse.list!!)
                        showPhoto()
                    }
                }
            }
        }
        mViewModel.albumBySearchFailure.observe(this) { appException: AppException ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(appException.errorMsg)
            // The welfare entry has nothing else to show, so it closes the screen. Otherwise the
            // add tile is restored.
            if (isFromWelfare) finish() else addAddBtn()
        }
        mViewModel.albumSortSuccess.observe(
            this
        ) {
            mViewModel.albumBySearch(DataStoreBase.getInt(App.getInstance(), "userId", -1))
        }
        mViewModel.albumSortFailure.observe(
            this
        ) { appException: AppException ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(appException.errorMsg)
        }
        mViewModel.albumDeleteSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            // The item is removed from the grid only after the server confirms the delete.
            deletePhoto()
        }
        mViewModel.albumDeleteFailure.observe(
            this
        ) { appException: AppException ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(appException.errorMsg)
            // Clears the pending index, so a later deletePhoto call has nothing to remove.
            positionDelete = -1
        }
    }

    // Reused buffer holding the entries returned by the upload, passed on to albumByAdd.
    private var photoListTemp = ArrayList<String>()

    /**
     * 构建上传文件数据结构上传
     */
    fun filesUpload(filePathList: ArrayList<String>) {
        // Uploads the compressed files, tagged with the album's photo/video type.
        mViewModel.filesUpload(
            filePathList,
            Constant.PhotoVideo.album.photoVideoType
        )
    }

}

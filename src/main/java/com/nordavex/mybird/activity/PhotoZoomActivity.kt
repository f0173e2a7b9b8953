/*
 * Shows a full-screen gallery of photos that the user swipes sideways, with a one-based position
 * counter. The companion start method packs the photo list, the start index and a source type into
 * an intent. initView reads them back and builds a list adapter whose bind step picks a loading
 * route for each photo by that source type, then scrolls to the start index. A snap helper makes
 * the list page one photo at a time, and a scroll listener keeps positionCurrent and the counter
 * text in step with the page left showing.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityPhotoZoomBinding
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.PhotoZoomViewModel
import java.io.Serializable

/**
 * @description: 图片界面
 */
class PhotoZoomActivity : BaseActivity<PhotoZoomViewModel, ActivityPhotoZoomBinding>() {

    private val TAG = PhotoZoomActivity::class.java.simpleName
    /**
     * Zero-based index of the page currently shown; it is set from the start index, then updated
     * after each scroll state change.
     */
    private var positionCurrent = 0
    private var photoList: ArrayList<PhotoUploadBean>? = null
    companion object {
        private var baseUrl: String? = null
        /**
         * Opens the viewer; position is the zero-based photo to show first, and fromType picks how
         * each photo is loaded.
         */
        fun start(context: Context, photoList: ArrayList<PhotoUploadBean>, position: Int, fromType: Int) {
            val intent = Intent(context, PhotoZoomActivity::class.java).apply {
                putExtra("photoList", photoList as Serializable)
                putExtra("position", position)
                putExtra("fromType", fromType)
            }
            context.startActivity(intent)
        }
    }



    override fun layoutId(): Int {
        return R.layout.activity_photo_zoom
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).transparentBar().navigationBarDarkIcon(true).fullScreen(true).init()
        // Lets content lay out behind the status and navigation bars while keeping insets stable
        // as the bars show or hide.
        val flag: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or // (布局不变)
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)

        baseUrl = DataStoreBase.getString(App.getInstance(), "baseUri", "")

        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        mDatabind.rcvViewPhotoZoom.layoutManager = linearLayoutManager
        // Snaps each fling or drag to a single item, so the horizontal list behaves like a pager.
        PagerSnapHelper().attachToRecyclerView(mDatabind.rcvViewPhotoZoom)
        photoList = intent.getParcelableArrayListExtra("photoList")
        val position = intent.getIntExtra("position", 0)

        // A missing fromType falls back to the local source, which shows the fixed placeholder
        // image for every item.
        val fromType = intent.getIntExtra("fromType", Constant.PhotoZoom.ZoomLocal.fromType)
        val adapter = KotlinDataAdapter.Builder<PhotoUploadBean>().setLayoutId(R.layout.item_photo_zoom)
                .setData(photoList!!)
                .addBindView { itemView, itemData, _ ->
                    val ivPhotoZoom = itemView.findViewById<PhotoView>(R.id.iv_photo_zoom)
                    if (fromType == Constant.PhotoZoom.ZoomLocal.fromType) {
                        MyGlideUtils.loadRes(ivPhotoZoom, R.mipmap.icon_info_des)
                    } else if (fromType == Constant.PhotoZoom.ZoomInternet.fromType) {
                        if (itemData.photo.isNullOrEmpty()) {
                            MyGlideUtils.loadRes(ivPhotoZoom, R.mipmap.icon_info_des)
                        } else {
                            MyGlideUtils.loadPhotoService(ivPhotoZoom, itemData.photo!!)
                        }
                    } else if (fromType == Constant.PhotoZoom.ZoomPhotoChat.fromType) {
                        Glide.with(App.getInstance()).load(itemData.photo!!).into(ivPhotoZoom)
                    } else {
                        // The suffix check is case sensitive: a.JPG goes to the service loader,
                        // while a.jpg goes to the local loader.
                        if (itemData.photo!!.endsWith(".JPG")) {
                            MyGlideUtils.loadPhotoService(ivPhotoZoom, itemData.photo!!)
                        } else {
                            MyGlideUtils.loadPhotoLocal(ivPhotoZoom, itemData.photo!!)
                        }
                    }
                    // Tapping any photo closes the viewer.
                    ivPhotoZoom.setOnClickListener { finish() }
                }.create()
        mDatabind.rcvViewPhotoZoom.adapter = adapter
        mDatabind.rcvViewPhotoZoom.scrollToPosition(position)
        // The counter is one-based: opening at position 2 of a five-item list shows 3/5.
        mDatabind.tvPositionTotal.text =  "${position + 1}/${photoList!!.size}"
        positionCurrent = position
        mDatabind.rcvViewPhotoZoom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recyclerView.layoutManager?.let { layoutManager ->
                    if (layoutManager is LinearLayoutManager) {
                        // Once the snap settles only one page is visible, so the last visible item
                        // is the current one; mid-drag it is the incoming page.
                        positionCurrent = layoutManager.findLastVisibleItemPosition()
                        mDatabind.tvPositionTotal.text = "${positionCurrent + 1}/${photoList!!.size}"
                    }
                }
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
    }
}

/*
 * Lets the user either capture new photos and videos or pick existing ones, then hands the chosen
 * file paths to an OnPhotoVideoListener. startPhoto calls initDataChat before the dialog reads
 * dataListChat, configures the shared ItemSelectedCommonDialog, and shows it on the activity's
 * fragment manager. Choosing item 0 opens the camera and item 1 opens the gallery picker. Both
 * callbacks turn each PhotoVideoInfo into a PhotoVideoBean and pass the list on, or show a toast
 * when nothing came back. The context must be an AppCompatActivity, or the casts throw
 * ClassCastException.
 */
package com.nordavex.mybird.autoservice

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestPhotoVideo
import com.nordavex.commonlibrary.utils.OnPhotoVideoListener
import com.nordavex.commonlibrary.utils.PhotoVideoBean
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mybird.activity.dataListChat
import com.nordavex.mybird.activity.initDVListConfig
import com.nordavex.mybird.activity.initDataChat
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils

/**
 * AutoService generates a META-INF/services entry, so ServiceLoader lookups of ITestPhotoVideo can
 * build this class through its no-argument constructor.
 */
@AutoService(ITestPhotoVideo::class)
class TestPhotoVideo : ITestPhotoVideo {
    override fun startPhoto(context: Context, onPhotoVideoListener: OnPhotoVideoListener) {
        initDataChat()
        // The dialog is a single shared INSTANCE, so every call to startPhoto reconfigures that
        // same object before showing it.
        var dialogSplash = ItemSelectedCommonDialog.INSTANCE
            .setShowTitle(false)
            .setDataList(dataListChat)
            .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                // position indexes dataListChat; only 0 and 1 are handled, and any other position
                // does nothing.
                override fun itemSelected(position: Int) {
                    when (position) {
                        0 -> {
                            // Uses the library's own camera screen rather than the system camera,
                            // records both photos and videos, and allows the flash light.
                            val config =
                                MediaSelectorManager.getDefaultCameraConfigBuilder()
                                    .isUseSystemCamera(false)
                                    .mediaType(DVMediaType.ALL)
                                    .maxDuration(120)
                                    .flashLightEnable(true)
                                    .build()
                            // The callback list may be null or empty; both cases fall through to
                            // the toast instead of calling the listener.
                            MediaSelectorManager.openCameraWithConfig(
                                context as AppCompatActivity,
                                config
                            ) { it ->
                                if (it != null && it.size > 0) {
                                    val dataList = ArrayList<PhotoVideoBean>()
                                    if (it.size > 0) {
                                        for (i in 0 until it.size) {
                                            // Each result is cast to PhotoVideoInfo, and only its
                                            // filePath is kept; three captured items give three
                                            // beans in the same order.
                                            var filePath = (it[i] as PhotoVideoInfo).filePath
                                            dataList.add(PhotoVideoBean(filePath))
                                        }
                                    }
                                    // The listener is called at most once per camera session, and
                                    // only with a non-empty list.
                                    onPhotoVideoListener.photoVideo(dataList)
                                } else {
                                    MyBirdUtils.showToast("请拍摄照片或视频")
                                }
                            }
                        }
                        // Gallery branch: multi-select of any media type, from 1 to 8 items.
                        1 -> {
                            val config = initDVListConfig(
                                context = context,
                                dvMediaType = DVMediaType.ALL,
                                isMultiSelected = true,
                                maxNum = 8,
                                minNum = 1
                            )
                            // The result goes through the same null, empty and conversion handling
                            // as the camera branch.
                            MediaSelectorManager.openSelectMediaWithConfig(
                                context as AppCompatActivity,
                                config
                            ) { it ->
                                if (it != null && it.size > 0) {
                                    val dataList = ArrayList<PhotoVideoBean>()
                                    if (it.size > 0) {
                                        for (i in 0 until it.size) {
                                            var filePath = (it[i] as PhotoVideoInfo).filePath
                                            dataList.add(PhotoVideoBean(filePath))
                                        }
                                    }
                                    onPhotoVideoListener.photoVideo(dataList)
                                } else {
                                    MyBirdUtils.showToast("请选择图片或视频")
                                }
                            }
                        }
                    }
                }
            })
        (context as AppCompatActivity).supportFragmentManager.let { dialogSplash.show(it) }
    }
}

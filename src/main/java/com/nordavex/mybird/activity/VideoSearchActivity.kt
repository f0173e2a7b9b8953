/*
 * Sets transparent status and navigation bars with dark icons and dark status-bar font over
 * activity_video_search. It adds no listeners, and createObserver only calls through to
 * BaseActivity, so this screen observes no view-model data.
 */
package com.nordavex.mybird.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityVideoSearchBinding
import com.nordavex.mybird.viewmodel.VideoSearchViewModel

class VideoSearchActivity : BaseActivity<VideoSearchViewModel, ActivityVideoSearchBinding>() {

    private val TAG = VideoSearchActivity::class.java.simpleName

    override fun layoutId(): Int {
        return R.layout.activity_video_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //沉浸式状态栏设置
        ImmersionBar.with(this)
            .transparentBar()               //状态栏和导航栏透明掉
            .navigationBarDarkIcon(true)   //底部导航栏图标深色模式
            .statusBarDarkFont(true)        //默认状态栏字体颜色为黑：true；false：白

            .init()

    }

    override fun createObserver() {
        super.createObserver()
    }
}

/*
 * Shows a general-settings screen with a title bar whose back arrow closes the screen, and three
 * toggle rows whose labels are set in code. Each time the view is built, every switch is made
 * visible and forced to checked. This class registers no listener on the switches, does not read
 * or write their state to storage, and its createObserver only defers to the base class.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ktx.immersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingCommonBinding
import com.nordavex.mybird.viewmodel.SettingCommonViewModel

class SettingCommonActivity : BaseActivity<SettingCommonViewModel, ActivitySettingCommonBinding>() {

    private val TAG: String = SettingCommonActivity::class.java.simpleName

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras, so the screen takes no
         * arguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingCommonActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_common
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //初始化沉浸式
        immersionBar {
            // Makes the status and navigation bars transparent and switches their icons and text
            // to dark.
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }

        mDatabind.includeNaviTop.tvCommonTitle.text = "通用设置"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        mDatabind.includeCommonVideo.tvInfoTitle.text = "移动网络下视频自动播放"
        mDatabind.includeCommonVideo.switchInfo.visibility = View.VISIBLE
        // Checked is set unconditionally on every initView, so a toggle made earlier is not
        // restored when the view is rebuilt; the same holds for the two rows below.
        mDatabind.includeCommonVideo.switchInfo.isChecked = true

        mDatabind.includeCommonHonor.tvInfoTitle.text = "隐藏实力值，魅力值"
        mDatabind.includeCommonHonor.switchInfo.visibility = View.VISIBLE
        mDatabind.includeCommonHonor.switchInfo.isChecked = true

        mDatabind.includeCommonGift.tvInfoTitle.text = "隐藏收到的礼物"
        mDatabind.includeCommonGift.switchInfo.visibility = View.VISIBLE
        mDatabind.includeCommonGift.switchInfo.isChecked = true
    }

    override fun createObserver() {
        super.createObserver()
    }

}

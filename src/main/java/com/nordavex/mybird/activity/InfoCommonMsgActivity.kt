/*
 * Shows a screen of common phrases split into three tabs: text, audio and photo. The start
 * function puts the starting tab index and the send flag into an Intent, and initView reads them
 * back under the same keys. initView then sets up the top bar, builds one fragment per title and
 * hands titles and fragments to the tab layout, which swaps them inside R.id.fl_change. Titles and
 * fragments are matched by index, so they must stay in the same order.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityInfoAddCommonMsgBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.fragment.InfoCommonMsgAudioFragment
import com.nordavex.mybird.fragment.InfoCommonMsgPhotoFragment
import com.nordavex.mybird.fragment.InfoCommonMsgTextFragment
import com.nordavex.mybird.viewmodel.InfoCommonMsgViewModel

class InfoCommonMsgActivity :
    BaseActivity<InfoCommonMsgViewModel, ActivityInfoAddCommonMsgBinding>() {
    val TAG = InfoCommonMsgActivity::class.simpleName
    /**
     * Zero-based index into titles and fragments, so 0 is 文字常用语 and 2 is 图片常用语.
     */
    private var currentTab = 0 // 默认选中哪个位置的Tab

    private val titles = arrayOf(
        "文字常用语",
        "语音常用语",
        "图片常用语"
    )
    private val fragments = ArrayList<Fragment>()

    //true是发送， false不是发送
    var isSend = false

    override fun layoutId(): Int {
        return R.layout.activity_info_add_common_msg
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
        // If the Intent lacks these extras, the screen opens on the first tab with isSend false.
        currentTab = intent.getIntExtra("currentTab", 0)
        isSend = intent.getBooleanExtra("isSend", false)
        mDatabind.includeNaviTop.tvCommonTitle.text="常用语"
        mDatabind.includeNaviTop.ivCommonBack.visibility=View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }
        mDatabind.includeNaviTop.tvCommonOperating.visibility=View.VISIBLE
        mDatabind.includeNaviTop.tvCommonOperating.text="常用语说明"
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener {
            // Opens a single-button info dialog; its okay callback only writes a log line.
            BlackFriendDialog.instance.setCommonType(Constant.Companion.CommonType.Single)
                .setTextContentShowDelete("常用语说明",getString(R.string.common_info_msg_tip_new),false)
                .setTextSingle("我知道了").setOnSingleListener(object : BlackFriendDialog.OnSingleListener {
                    override fun okay() {
                        Log.e(TAG, "okay: 常用语说明 " )
                    }

                }).show(supportFragmentManager)
        }

        // Add order must match titles: index 0 text, 1 audio, 2 photo.
        val fragment0 = InfoCommonMsgTextFragment.getInstance()
        fragments.add(fragment0)
        val fragment1 = InfoCommonMsgAudioFragment.getInstance()
        fragments.add(fragment1)
        val fragment2 = InfoCommonMsgPhotoFragment.getInstance()
        fragments.add(fragment2)
        mDatabind.tabLayout.setTabData(titles, this, R.id.fl_change, fragments)
        // Set after setTabData so the index points at the tabs just added; for example, start(ctx,
        // 2, true) opens on the photo tab.
        mDatabind.tabLayout.currentTab = currentTab
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun createObserver() {
        super.createObserver()
    }


    companion object {
        /**
         *
         * @param currentTab 默认选中哪个位置的Tab
         * @param isSend true是发送，false不是发送
         */
        fun start(context: Context, currentTab: Int, isSend: Boolean) {
            // These extra keys must match the ones initView reads.
            val intent = Intent(context, InfoCommonMsgActivity::class.java)
            intent.putExtra("currentTab", currentTab)
            intent.putExtra("isSend", isSend)
            context.startActivity(intent)
        }
    }
}

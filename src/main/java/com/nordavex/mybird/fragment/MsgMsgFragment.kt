/*
 * Shows a message tab that always displays its empty state: initView hides the list and shows a
 * "暂无消息" notice with an icon. The fragment loads no data and observes nothing beyond what its base
 * class does.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentMsgMsgBinding
import com.nordavex.mybird.viewmodel.MsgMsgViewModel

/**
 *  消息页面，消息fragment
 */
class MsgMsgFragment : BaseFragment<MsgMsgViewModel, FragmentMsgMsgBinding>() {
    companion object {
        fun getInstance(): MsgMsgFragment {
            return MsgMsgFragment()
        }
    }

    private val TAG = MsgMsgFragment::class.java.simpleName

    override fun layoutId() = R.layout.fragment_msg_msg

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The list stays hidden no matter what, and the empty-state view is forced visible.
        mDatabind.includeRcv.rcvView.visibility = View.GONE
        mDatabind.includeDataNone.constraintItem.visibility = View.VISIBLE
        mDatabind.includeDataNone.tvMsgDataNone.text = "暂无消息"
        mDatabind.includeDataNone.tvMsgDataNone.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(App.getInstance(), R.mipmap.icon_msg_msg_data_none),
            null,
            null
        )
    }

    override fun createObserver() {
        // Only the base class's observers are registered.
        super.createObserver()
    }
}

/*
 * Builds a three-tab message screen whose tab strip and pager stay in step, with a "more" icon
 * shown only while the first (conversation) page is in view. Tapping that icon on the first tab
 * opens a choice dialog. One choice marks every IM message as read. The other, after confirmation,
 * fetches one page of up to 100 conversations from the IM SDK into dataListConversationAll and
 * deletes each one. Each successful delete removes its entry from that list, and once the list is
 * empty the paging state is reset and the conversation page is cleared.
 */
package com.nordavex.mybird.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.util.TUIConversationUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.dataListMoreMsg
import com.nordavex.mybird.activity.initMoreMsg
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.FragmentMsgBinding
import com.nordavex.mybird.dialog.AttentionCommonDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.fragment.MsgFanFragment
import com.nordavex.mybird.fragment.MsgFriendFragment
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.tablayout.listener.OnTabSelectListener

class MsgFragment : BaseFragment<MsgViewModel, FragmentMsgBinding>() {

    companion object {
        /**
         * A single shared instance is created when the companion loads, so callers reusing it get
         * the same fragment object and the same lists.
         */
        val INSTANCE = MsgFragment()
    }

    internal val TAG: String = MsgFragment::class.java.simpleName

    private var myViewPagerAdapter: MyViewPagerAdapter? = null

    /**
     * Page order must match titleList, because the adapter pairs them by index. Index 0 is cast to
     * TUIConversationFragment in the click handler and in deleteConversation, so it must stay the
     * conversation page.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    override fun layoutId(): Int = R.layout.fragment_msg

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fragmentList.add(TUIConversationFragment())
        fragmentList.add(MsgFriendFragment.getInstance())
        fragmentList.add(MsgFanFragment.getInstance())

        titleList.add("消息")
        titleList.add("好友")
        titleList.add("粉丝")

        myViewPagerAdapter = MyViewPagerAdapter(childFragmentManager, titleList, fragmentList)
        mDatabind.viewPager.apply {
            adapter = myViewPagerAdapter
        }
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)

        mDatabind.tabLayout.currentTab = 0
        mDatabind.viewPager.currentItem = 0

        // With three pages and a limit of 3, every page stays attached once created and is not
        // destroyed when scrolled away.
        mDatabind.viewPager.offscreenPageLimit = titleList.size

        // The tab and pager listeners each set the other's position, so the strip and the pager
        // point at the same index whichever one the user moves.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }

        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e(TAG, "onPageScrolled: ")
                // ViewPager reports the leftmost visible page here, so the icon shows as soon as
                // any part of page 0 is on screen. For example, while dragging from page 1 back
                // toward page 0, position is already 0. Visibility is only written when it differs
                // from the target.
                if (position == 0) {
                    if (mDatabind.ivMsgMore.visibility == View.GONE) {
                        mDatabind.ivMsgMore.visibility = View.VISIBLE
                    }
                } else {
                    if (mDatabind.ivMsgMore.visibility == View.VISIBLE) {
                        mDatabind.ivMsgMore.visibility = View.GONE
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }

        })

        initMoreMsg()
        mDatabind.ivMsgMore.setOnClickListener {
            // The tab strip's current index decides the action, and on tabs other than 0 a tap
            // does nothing.
            val currentTab = mDatabind.tabLayout.currentTab
            if (currentTab == 0) {
                // If the first page's data source has no conversations, the user gets a toast and
                // no dialog opens.
                val hasDataSourceConversation =
                    (fragmentList[0] as TUIConversationFragment).hasDataSourceConversation()
                if (!hasDataSourceConversation) {
                    MyBirdUtils.showToast("暂无消息")
                    return@setOnClickListener
                }
                markReadAndDeleteAll()
            }

        }

    }

    /**
     * Shows dataListMoreMsg in the shared selection dialog. Position 0 marks all messages read,
     * and position 1 opens a confirmation whose right button runs deleteAll and whose left button
     * only logs. Any other position does nothing.
     */
    private fun markReadAndDeleteAll() {
        ItemSelectedCommonDialog.INSTANCE.setShowTitle(false)
            .setDataList(dataListMoreMsg)
            .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    when (position) {
                        0 -> {
                            markRead()
                        }
                        1 -> {

                            AttentionCommonDialog.INSTANCE
                                .setCommonType(Constant.Companion.CommonType.Multiple)
                                .setTextTitle("删除全部消息后数据将无法恢复(好友消息会保留)")
                                .setTextMultiple("取消", "确定")
                                .setOnMultipleListener(object :
                                    AttentionCommonDialog.OnMultipleListener {
                                    override fun left() {
                                        Log.e(TAG, "left: ")
                                    }

                                    override fun right() {
                                        deleteAll()
                                    }

                                })
                                .show(childFragmentManager)

                        }
                    }
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Asks the IM message manager to mark every message read and reports success or failure with a
     * toast. Failure codes also go to IMLog.
     */
    private fun markRead() {
        V2TIMManager.getMessageManager().markAllMessageAsRead(object : V2TIMCallback {
            override fun onSuccess() {
                MyBirdUtils.showToast("标记全部已读成功")
            }

            override fun onError(p0: Int, p1: String?) {
                IMLog.e(TAG, "onError: p0=$p0, p1=$p1")
                MyBirdUtils.showToast("标记全部已读失败")
            }
        })
    }

    /**
     * Fetches the next page of up to GET_CONVERSATION_COUNT conversations and deletes each
     * conversation in it. A null or empty page does nothing, and a fetch error is only logged.
     */
    internal fun deleteAll() {
        loadMoreConversation(GET_CONVERSATION_COUNT, object : IUIKitCallback<List<ConversationInfo>> {
            override fun onSuccess(data: List<ConversationInfo>?) {
                if (data != null && data.isNotEmpty()) {
                    for (conversationInfo in data) {
                        deleteConversation(conversationInfo)
                    }
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                IMLog.e(TAG, "onError: module=$module, errCode=$errCode, errMsg=$errMsg")
            }
        })
    }

    /**
     * Page size for conversation fetches, so one deleteAll call requests at most 100
     * conversations.
     */
    private val GET_CONVERSATION_COUNT = 100
    /**
     * Paging cursor and end flag taken from the last getConversationList response, and read by
     * loadMoreConversation.
     */
    private var nextLoadSeq: Long = 0
    private var isFinished = false

    private fun loadConversation(
        startSeq: Long,
        loadCount: Int,
        callBack: IUIKitCallback<List<ConversationInfo>>
    ) {
        // Both fields are reset before the request, so until the response arrives a later fetch
        // starts again from sequence 0 and is not treated as finished.
        isFinished = false
        nextLoadSeq = 0
        V2TIMManager.getConversationManager()
            .getConversationList(startSeq, loadCount, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onError(code: Int, desc: String) {
                    IMLog.v(
                        TAG, "loadConversation getConversationList error, code = "
                                + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc)
                    )
                    TUIConversationUtils.callbackOnError(callBack, TAG, code, desc)
                }

                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                    val v2TIMConversationList = v2TIMConversationResult.conversationList
                    val conversationInfoList =
                        ConversationUtils.convertV2TIMConversationList(v2TIMConversationList)
                    // Loaded conversations are appended to the shared list that deleteConversation
                    // drains, and repeated loads append again.
                    dataListConversationAll.addAll(conversationInfoList)
                    isFinished = v2TIMConversationResult.isFinished
                    nextLoadSeq = v2TIMConversationResult.nextSeq
                    TUIConversationUtils.callbackOnSuccess(callBack, conversationInfoList)
                }
            })
    }

    /**
     * Holds the conversations fetched for deletion. Each successful delete removes its entry, and
     * reaching zero triggers the reset in deleteConversation.
     */
    private val dataListConversationAll = ArrayList<ConversationInfo>()

    private fun loadMoreConversation(
        loadCount: Int,
        callBack: IUIKitCallback<List<ConversationInfo>>
    ) {
        // Once the SDK has reported the end of the list, this returns without calling the
        // callback. deleteAll then does nothing until deleteConversation resets isFinished.
        if (isFinished) {
            return
        }
        loadConversation(nextLoadSeq, loadCount, callBack)
    }

    /**
     * Deletes one conversation by its id, and retried marks the second attempt.
     */
    private fun deleteConversation(conversationInfo: ConversationInfo, retried: Boolean = false) {

        V2TIMManager.getConversationManager().deleteConversation(
            conversationInfo.conversationId,
            object : V2TIMCallback {
                override fun onSuccess() {
                    IMLog.e(TAG, "onSuccess: ")
                    dataListConversationAll.remove(conversationInfo)
                    // When the last fetched conversation is gone, paging restarts at sequence 0
                    // and the conversation page is told to clear its list. For example, a page of
                    // 3 conversations reaches this branch on the third successful delete.
                    if (dataListConversationAll.size == 0) {
                        isFinished = false
                        nextLoadSeq = 0
                        (fragmentList[0] as TUIConversationFragment).clearConversation()
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    IMLog.e(TAG, "onError:  p0=$p0, p1=$p1")
                    // Retries the same conversation once; a second error leaves it.
                    if (!retried) deleteConversation(conversationInfo, true)
                }
            }
        )
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Both lists are emptied on destroy, so a later initView on the reused INSTANCE adds the three
     * pages and titles again to empty lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        titleList.clear()
        fragmentList.clear()
    }
}

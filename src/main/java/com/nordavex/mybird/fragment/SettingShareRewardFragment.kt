/*
 * Shows a paged list of users from the share-invite view model, with headers for the invite count
 * and the total reward. lazyLoadData asks for page 1. loadData asks for the next page only when
 * the last stored response reports hasNextPage. The success observer updates both headers, stores
 * the response, and either fills the list or appends to it, depending on pageIndex. The failure
 * observer shows the error message and, on later pages, steps pageIndex back. dataList backs the
 * adapter, so every add to it is followed by an adapter notify.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentSettingShareItemBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingShareInviteViewModel
import com.nordavex.mybird.viewmodel.ShareInviteInnerReturnBean
import com.nordavex.mybird.viewmodel.ShareInviteOuterReturnBean

class SettingShareRewardFragment : BaseFragment<SettingShareInviteViewModel, FragmentSettingShareItemBinding>() {

    private val TAG = SettingShareRewardFragment::class.java.simpleName
    companion object {
        fun getInstance(): SettingShareRewardFragment {
            return SettingShareRewardFragment()
        }
    }
    /**
     * Kept so the observers can notify the list; it is null until initView runs, and the safe
     * calls skip notifies until then.
     */
    var kotlinDataAdapter: KotlinDataAdapter<ShareInviteInnerReturnBean>? = null
    /**
     * The latest non-null success response; loadData reads its usersInfo.hasNextPage to decide
     * whether to request more.
     */
    var shareInviteOuterReturnBeanTemp: ShareInviteOuterReturnBean? = null

    override fun layoutId(): Int {
        return R.layout.fragment_setting_share_item
    }

    val pageSize = 20
    /**
     * One-based page number: raised before a next-page request and lowered again on failure, so a
     * retry asks for the same page.
     */
    var pageIndex = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val llm = LinearLayoutManager(mActivity)
        llm.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = llm

        // Each row shows the nickname, or the phone when the nickname is null or empty, and hides
        // the content line when registerTime is null or empty.
        val dataAdapter = KotlinDataAdapter.Builder<ShareInviteInnerReturnBean>()
            .setLayoutId(R.layout.item_setting_share_item)
            .setData(dataList)
            .addBindView { itemView, itemData, _ ->
                val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
                val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
                if (itemData.inviteesNickName.isNullOrEmpty()) {
                    tvNickname.text = itemData.inviteesPhone
                } else {
                    tvNickname.text = itemData.inviteesNickName
                }
                if (itemData.registerTime.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.text = itemData.registerTime
                    tvContent.visibility = View.VISIBLE
                }
            }
            .create()
        mDatabind.rcvView.adapter = dataAdapter
        kotlinDataAdapter = dataAdapter

    }
    /**
     * Writes both headers with the label in black and the value in red; it runs for every
     * response, with zeros when the result is null or the request failed.
     */
    private fun setTitle(total: Int?, totalCoin: Double) {
        SpanUtils.with(mDatabind.tvTitle)
            .append("邀请人数：")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black))
            .append("${total}人")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .create()

        SpanUtils.with(mDatabind.tvCoin)
            .append("累计奖励：")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black))
            .append("$totalCoin ")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .create()
    }

    override fun lazyLoadData() {
        // Always asks for the current pageIndex, which is 1 until loadData has advanced it.
        mViewModel.shareByInvite(type = 1, pageNum = pageIndex)
    }

    val dataList: ArrayList<ShareInviteInnerReturnBean> = ArrayList()

    // Requests the next page when the last response reports one, otherwise tells the user there is no more data
    fun loadData() {
        // The chain is true only after a response whose usersInfo.hasNextPage is true; before any
        // response it falls through to the toast.
        if (shareInviteOuterReturnBeanTemp != null
            && shareInviteOuterReturnBeanTemp?.usersInfo != null
            && shareInviteOuterReturnBeanTemp?.usersInfo?.hasNextPage != null
            && shareInviteOuterReturnBeanTemp?.usersInfo?.hasNextPage!!
        ) {
            pageIndex++
            mViewModel.shareByInvite(type = 1, pageNum = pageIndex)
        }else{
            MyBirdUtils.showToast("暂无更多数据")
        }

    }

    /**
     * Exactly one of the list and the empty-data tip is visible.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvTipDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.shareByInviteSuccess.observe(this) {
            if (it != null) {
                setTitle(it.usersInfo?.total, it.totalIncome)

                shareInviteOuterReturnBeanTemp = it
                shareInviteOuterReturnBeanTemp?.let {
                    // On page 1, items are added only when the list is non-empty, and the empty
                    // tip is chosen from the total size afterwards.
                    if (pageIndex == 1) {
                        if (shareInviteOuterReturnBeanTemp?.usersInfo != null && shareInviteOuterReturnBeanTemp?.usersInfo?.list!!.isNotEmpty()) {
                            dataList.addAll(shareInviteOuterReturnBeanTemp?.usersInfo?.list!!)
                            kotlinDataAdapter?.notifyDataSetChanged()
                        }
                        if (dataList.size == 0) {
                            isDataNone(true)
                            // This leaves only the observer lambda, skipping the isDataNone(false)
                            // below.
                            return@observe
                        }
                        isDataNone(false)
                    } else {
                        if (shareInviteOuterReturnBeanTemp?.usersInfo != null && shareInviteOuterReturnBeanTemp?.usersInfo?.list!!.isNotEmpty()) {
                            // Appends after the current items: with 20 rows and 15 new ones, the
                            // inserted range is positions 20 to 34.
                            val positionStart = dataList.size
                            dataList.addAll(shareInviteOuterReturnBeanTemp?.usersInfo?.list!!)
                            kotlinDataAdapter?.notifyItemRangeInserted(positionStart,shareInviteOuterReturnBeanTemp?.usersInfo?.list!!.size)
                            kotlinDataAdapter?.notifyItemRangeChanged(positionStart,shareInviteOuterReturnBeanTemp?.usersInfo?.list!!.size)
                        }
                    }
                }
            } else {
                // A null result leaves the list as it is and only resets the headers and chooses
                // between the list and the empty tip.
                setTitle(0, 0.0)
                if (dataList.size == 0) {
                    isDataNone(true)
                } else {
                    isDataNone(false)
                }
            }
        }
        mViewModel.shareByInviteFailure.observe(this){
            MyBirdUtils.showToast(it!!.errorMsg)
            setTitle(0, 0.0)
            // On page 1 the empty tip depends on whether any rows are already loaded.
            if (pageIndex == 1) {
                if (dataList.size == 0) {
                    isDataNone(true)
                } else {
                    isDataNone(false)
                }
            }else{
                // Undoes the increment made by loadData, so the next loadData requests the failed
                // page again.
                pageIndex--
            }

        }
    }

}

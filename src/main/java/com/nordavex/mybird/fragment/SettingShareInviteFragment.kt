/*
 * Shows a paged list of invitees in a vertical RecyclerView, under a header of two coloured
 * summary lines for the invite count and the accumulated reward. lazyLoadData requests the first
 * page from the view model, and loadData requests each further page. The two observers set up in
 * createObserver apply the results. These methods share pageIndex, dataList and the last stored
 * response: loadData checks the stored response to see whether another page exists, and the
 * observers append to dataList and notify the adapter. A failure on a later page steps pageIndex
 * back, so the same page can be requested again.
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

class SettingShareInviteFragment :
    BaseFragment<SettingShareInviteViewModel, FragmentSettingShareItemBinding>() {

    companion object {
        /**
         * Builds a fragment with no arguments, so each new instance starts at page 1 with an empty
         * list.
         */
        fun getInstance(): SettingShareInviteFragment {
            val fragment = SettingShareInviteFragment()
            return fragment
        }
    }

    private val TAG = SettingShareInviteFragment::class.simpleName

    /**
     * Holds the last non-null success response; loadData reads its hasNextPage flag to decide
     * whether to request another page.
     */
    var ShareInviteOuterReturnBeanTemp: ShareInviteOuterReturnBean? = null
    var kotlinDataAdapter: KotlinDataAdapter<ShareInviteInnerReturnBean>? = null


    val dataList = ArrayList<ShareInviteInnerReturnBean>()

    val pageSize: Int = 20
    /**
     * The 1-based page last requested; loadData raises it before each request, and a failed later
     * page lowers it again.
     */
    var pageIndex: Int = 1

    override fun layoutId(): Int = R.layout.fragment_setting_share_item

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.rcvView.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter draws each entry of dataList with the item layout; the observers add to that
        // list and then notify this adapter.
        mDatabind.rcvView.adapter = KotlinDataAdapter.Builder<ShareInviteInnerReturnBean>()
            .setLayoutId(R.layout.item_setting_share_item)
            .setData(dataList)
            .addBindView { itemView, itemData, itemPosition ->
                val view = itemView.findViewById<ImageView>(R.id.iv_head)
                val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
                val tvContent = itemView.findViewById<TextView>(R.id.tv_content)

                // Fall back to the phone number when the invitee has no nickname
                if (!itemData.inviteesNickName.isNullOrEmpty()) {
                    tvNickname.text = itemData.inviteesNickName
                } else {
                    tvNickname.text = itemData.inviteesPhone
                }
                // A null or empty registration time hides the line with GONE, so it takes no space
                // in the row.
                if (!itemData.registerTime.isNullOrEmpty()) {
                    tvContent.text = itemData.registerTime
                    tvContent.visibility = View.VISIBLE
                } else {
                    tvContent.visibility = View.GONE
                }
            }
            .create().also { kotlinDataAdapter = it }

    }

    /**
     * Writes two labels, each a black prefix followed by its value in red; callers pass 0 and 0.0
     * when no data came back.
     */
    private fun setTitle(total: Int?, totalIncome: Double) {

        SpanUtils.with(mDatabind.tvTitle)
            .append("邀请人数：")
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance, R.color.black
                )
            )
            .append("${total}人")
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance, R.color.red_FF5D86
                )
            )
            .create()
        SpanUtils.with(mDatabind.tvCoin)
            .append("累计奖励：")
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance, R.color.black
                )
            )
            .append("$totalIncome ")
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance, R.color.red_FF5D86
                )
            )
            .create()
    }

    override fun lazyLoadData() {
        mViewModel.shareByInvite(2, pageIndex)
    }

    fun loadData() {
        // Only an explicit true hasNextPage leads to a request; a missing response, missing
        // usersInfo or false flag all end in a toast.
        if (null != ShareInviteOuterReturnBeanTemp
            && null != ShareInviteOuterReturnBeanTemp?.usersInfo
            && null != ShareInviteOuterReturnBeanTemp?.usersInfo?.hasNextPage
            && true == ShareInviteOuterReturnBeanTemp?.usersInfo?.hasNextPage
        ) {
            pageIndex++
            mViewModel.shareByInvite(2, pageIndex)
        } else {
            MyBirdUtils.showToast("暂无更多数据")
        }
    }

    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvTipDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.shareByInviteSuccess.observe(this) {
            if (null != it) {
                setTitle(it.usersInfo?.total, it.totalIncome)
                ShareInviteOuterReturnBeanTemp = it
                ShareInviteOuterReturnBeanTemp?.let { tmp ->
                    if (pageIndex == 1) {
                        tmp.usersInfo?.let {
                            if (!it.list.isEmpty()) {
                                dataList.addAll(it.list)
                                kotlinDataAdapter?.notifyDataSetChanged()
                            }
                        }
                        // The empty tip is chosen from the list size after adding, so a first page
                        // with no rows shows the tip instead of the list.
                        isDataNone(dataList.size == 0)
                    } else {
                        ShareInviteOuterReturnBeanTemp?.usersInfo?.let {
                            if (!it.list.isEmpty()) {
                                // The inserted range starts at the old size: with 20 rows held and
                                // 15 arriving, positions 20 to 34 are announced.
                                val start = dataList.size
                                val listTmp = ShareInviteOuterReturnBeanTemp?.usersInfo?.list
                                dataList.addAll(listTmp!!)
                                kotlinDataAdapter?.notifyItemRangeInserted(
                                    start, listTmp.size
                                )
                                kotlinDataAdapter?.notifyItemRangeChanged(
                                    start, ShareInviteOuterReturnBeanTemp?.usersInfo!!.list.size
                                )
                            }
                        }
                    }
                }

            } else {
                // A null response still resets the header and picks the empty view from the rows
                // already listed.
                setTitle(0, 0.0)
                isDataNone(dataList.size == 0)
            }

        }

        mViewModel.shareByInviteFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
            // The header is zeroed on any failure, including later pages, while the rows already
            // listed stay.
            setTitle(0, 0.0)
            // On a later page, stepping back lets the next loadData ask for the failed page again:
            // a failure at page 3 leaves 2, and loadData raises it to 3 if the stored response
            // allows it.
            if (pageIndex == 1) {
                isDataNone(dataList.size == 0)
            } else {
                // Roll back the page that failed to load
                pageIndex--
            }
        }
    }

}

/*
 * Shows date listings as tabs. lazyLoadData asks the view model to search with argument 0. The
 * success observer then builds a fixed first tab plus one tab per returned mode, each backed by a
 * DateItemFragment that receives its title as the "dateMode" argument. The filter button sends the
 * collected modes to the search screen, and the publish button opens the publish screen; both are
 * launched for a result. Three helper flows chain dialogs for paying, abandoning payment, and
 * rejecting or accepting a date, and they reuse shared dialog instances on the child fragment
 * manager.
 */
package com.nordavex.mybird.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DatePublishActivity
import com.nordavex.mybird.activity.DateSearchActivity
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.FragmentDateBinding
import com.nordavex.mybird.dialog.AttentionCommonDialog
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.PayCountDownDialog
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.fragment.DateItemFragment
import com.nordavex.mybird.viewmodel.DateConfigReturnBean
import java.io.Serializable

class DateFragment : BaseFragment<DateViewModel, FragmentDateBinding>() {
    
    /**
     * Replaced on every non-empty success result and null until the first one arrives.
     */
    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    /**
     * Request codes passed with the two startActivityForResult calls to tell the search launch
     * from the publish launch.
     */
    private val REQEUST_CODE_VIDEO_SEARCH = 111
    private val REQUEST_CODE_DATE_PUBLISH = 222
    internal val TAG = DateFragment::class.java.simpleName
    /**
     * titleList and fragmentList stay index-aligned: entry i of each makes up one tab, and index 0
     * is the fixed leading tab.
     */
    private val titleList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Holds only the modes from the server, without the leading tab title; this list is handed to
     * the search screen.
     */
    private val dataListDateDate = ArrayList<String>()
    
    companion object {
        // Created once, when the companion is initialized, and shared by every caller.
        val INSTANCE = DateFragment()
    }
    
    override fun layoutId(): Int {
        return R.layout.fragment_date
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.ivFilter.setOnClickListener {
            val intent = Intent(mActivity, DateSearchActivity::class.java)
            // ArrayList is Serializable, so the cast only picks the Serializable putExtra
            // overload. The list is empty until a non-empty success result has arrived.
            intent.putExtra("dateList", dataListDateDate as Serializable)
            startActivityForResult(intent, REQEUST_CODE_VIDEO_SEARCH)
        }
        
        mDatabind.ivDatePublish.setOnClickListener {
            val intent = Intent(mActivity, DatePublishActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_DATE_PUBLISH)
        }
    }
    
    /**
     * Shows a pay dialog with a fixed price of 520.0. When its pay callback fires, a single-button
     * notice dialog follows, and that button only logs.
     */
    internal fun datePayMan() {
        PayDialog.instance
            .setPrice(520.0)
            .setOnPayListener(object : PayDialog.OnPayListener {
                override fun pay(price: Double, payType: PayDialog.PayType) {
                    BlackFriendDialog.instance
                        .setCommonType(Constant.Companion.CommonType.Single)
                        .setTextContentShowDelete("祝您约会愉快", "温馨提示：线下约会注意人身安全，本平台提倡绿色、安全交友，严禁利用本平台进行违法行为，为大家提供一个和平友爱干净的交友平台。", false)
                        .setTextSingle("确定")
                        .setOnSingleListener(object : BlackFriendDialog.OnSingleListener {
                            override fun okay() {
                                Log.e(TAG, "okay: ")
                            }
                        })
                        .show(childFragmentManager)
                }
            })
            .show(childFragmentManager)
        
    }
    
    /**
     * Asks the user to confirm abandoning payment. Left only logs. Right opens a countdown dialog
     * whose pay callback calls datePayMan, so the payment flow can be reached from here.
     */
    private fun dateCancelMan() {
        AttentionCommonDialog.INSTANCE
            .setCommonType(Constant.Companion.CommonType.Multiple)
            .setTextTitle("不支付约单金额可能会导致约单失败哦")
            .setTextMultiple("取消支付", "我再想想")
            .setOnMultipleListener(object : AttentionCommonDialog.OnMultipleListener {
                override fun left() {
                    Log.e(TAG, "left: 取消支付 ")
                }
                
                override fun right() {
                    PayCountDownDialog.instance
                        .setTextTime("")
                        .setOnPayListener(object : PayCountDownDialog.OnPayListener {
                            override fun pay() {
                                datePayMan()
                            }
                            
                            override fun cancel() {
                                Log.e(TAG, "cancel: 取消订单 ")
                            }
                        })
                        .show(childFragmentManager)
                }
            })
            .show(childFragmentManager)
    }
    
    
    /**
     * Confirms rejecting a date. Left only logs. Right reconfigures the same
     * AttentionCommonDialog.INSTANCE into Single mode and shows it again as an acceptance notice.
     */
    private fun dateLeftWoman() {
        AttentionCommonDialog.INSTANCE
            .setCommonType(Constant.Companion.CommonType.Multiple)
            .setTextTitle("你确定要拒绝这个约单吗 ，多一次机会就多一个选择~")
            .setTextMultiple("狠心拒绝", "接受")
            .setOnMultipleListener(object : AttentionCommonDialog.OnMultipleListener {
                override fun left() {
                    Log.e(TAG, "left: 狠心拒绝 ")
                }
                
                override fun right() {
                    AttentionCommonDialog.INSTANCE
                        .setCommonType(Constant.Companion.CommonType.Single)
                        .setTextTitle("恭喜您接受了xx用户的邀约，快去约会吧~")
                        .setTextSingle("我知道了")
                        .setOnSingleListener(object : AttentionCommonDialog.OnSingleListener {
                            override fun okay() {
                                Log.e(TAG, "okay: 接受邀请 ")
                            }
                        }).show(childFragmentManager)
                }
            }).show(childFragmentManager)
    }
    
    override fun lazyLoadData() {
        // Results come back through the two observers registered in createObserver.
        mViewModel.dateBySearch(0)
    }
    
    override fun createObserver() {
        // A null or empty result is ignored and leaves the existing tabs and mode list unchanged.
        mViewModel.dateBySearchSuccess.observe(this) { list: ArrayList<DateConfigReturnBean>? ->
            if (list != null && list.isNotEmpty()) {
                // All three lists are cleared before refilling, so a repeated result does not
                // append duplicate tabs.
                dataListDateDate.clear()
                titleList.clear()
                fragmentList.clear()
                // Fixed first tab: with n modes there are n + 1 tabs, so modes [a, b, c] give
                // titles [fixed, a, b, c].
                titleList.add("推荐")
                for (data in list) {
                    val mode = data.mode
                    dataListDateDate.add(mode)
                    titleList.add(mode)
                }
                // Builds one DateItemFragment per title, using the title as its "dateMode". The
                // first fragment therefore gets the fixed title as its mode.
                for (i in titleList.indices) {
                    val dateItemFragment = DateItemFragment.getInstance()
                    val bundle = Bundle()
                    bundle.putString("dateMode", titleList[i])
                    dateItemFragment.arguments = bundle
                    fragmentList.add(dateItemFragment)
                }
                // A new adapter is built for each result instead of updating the old one.
                myViewPagerAdapter =
                    MyViewPagerAdapter(childFragmentManager, titleList, fragmentList)
                mDatabind.viewPager.adapter = myViewPagerAdapter
                // Runs after the adapter is assigned, because TabLayout creates its tabs from the
                // pager's adapter.
                mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
                // A limit equal to the tab count keeps every item fragment alive once it has been
                // created.
                mDatabind.viewPager.offscreenPageLimit = titleList.size
                val spaceMargin =
                    requireContext().resources.getDimensionPixelSize(R.dimen.dp_10)
                // The cast relies on TabLayout's first child being the strip that holds one view
                // per tab.
                val tabLayoutViewGroup = mDatabind.tabLayout.getChildAt(0) as ViewGroup
                val childCount = tabLayoutViewGroup.childCount
                if (childCount > 0) {
                    // Gives each tab view a right margin of dp_10 pixels; the cast assumes the
                    // strip lays its tabs out with LinearLayout params.
                    for (index in 0 until childCount) {
                        val tab = tabLayoutViewGroup.getChildAt(index)
                        val lp = tab.layoutParams as LinearLayout.LayoutParams
                        lp.setMargins(0, 0, spaceMargin, 0)
                        // Reassigning the params and requesting a layout makes the new margin take
                        // effect.
                        tab.layoutParams = lp
                        tab.requestLayout()
                    }
                }
            }
        }
        
        // Failures are observed but not acted on, so the current tabs stay in place.
        mViewModel.dateBySearchFailure.observe(this) { }
        
    }
    
    /**
     * Clears only the title and fragment lists; the mode list and the adapter stay as they are.
     */
    override fun onDestroy() {
        super.onDestroy()
        titleList.clear()
        fragmentList.clear()
    }
    
}

/*
 * Sets up the balance screen: a title bar whose right button opens the cash bill screen, a styled
 * balance line, and a one-tab ViewPager holding a ChangeItemFragment. The tab strip and pager are
 * kept in step by two listeners, each pushing the selected index to the other. No data is observed
 * here; createObserver only defers to the base class.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivityMyChangeBinding
import com.nordavex.mybird.fragment.ChangeItemFragment
import com.nordavex.mybird.viewmodel.MyChangeViewModel
import com.nordavex.tablayout.listener.OnTabSelectListener

class MyChangeActivity : BaseActivity<MyChangeViewModel, ActivityMyChangeBinding>() {
    private val TAG = MyChangeActivity::class.java.simpleName

    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    /**
     * fragmentList and titleList are parallel lists given to the adapter: index i of each forms
     * one tab, so they must be filled in the same order.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val titleList: ArrayList<String> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_my_change
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        mDatabind.includeNaviTop.tvCommonTitle.text = "我的余额"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }
        mDatabind.includeNaviTop.tvCommonOperating.text = "账单"
        mDatabind.includeNaviTop.tvCommonOperating.visibility = View.VISIBLE
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener { v: View? -> MyBillCashActivity.start(this) }
        // Builds one span: a dark label, a 15dp gap, then the amount in red bold.
        SpanUtils.with(mDatabind.tvChange)
                .append("我的余额:")
                .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
                .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_15))
                .append("100")
                .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
                .setBold()
                .create()
        titleList.add("提现")
        val changeItemFragment = ChangeItemFragment.instance
        // changeType 1 travels in the fragment's arguments, which are set before the fragment is
        // handed to the pager adapter.
        val bundle = Bundle()
        bundle.putInt("changeType", 1)
        changeItemFragment.arguments = bundle
        fragmentList.add(changeItemFragment)
        // Built only after both lists are filled, since the adapter takes them as its pages and
        // titles.
        myViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager, titleList, fragmentList)
        mDatabind.viewPager.adapter = myViewPagerAdapter
        // Binds the tabs to the pager, so it has to follow setting the pager's adapter.
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        mDatabind.tabLayout.currentTab = 0
        mDatabind.viewPager.currentItem = 0
        // Keeps every page alive off screen; with one title the limit is 1.
        mDatabind.viewPager.offscreenPageLimit = titleList.size
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab click moves the pager; the page listener below moves the tab back on swipes.
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }
        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.e(TAG, "onPageScrolled: ")
            }

            override fun onPageSelected(position: Int) {
                // Swipe-driven page changes update the selected tab so both stay aligned.
                mDatabind.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyChangeActivity::class.java)
            context.startActivity(intent)
        }
    }
}

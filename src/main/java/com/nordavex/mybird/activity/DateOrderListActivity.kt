/*
 * Shows the user's date orders on two tabs, the ones they published and the ones they joined, each
 * a DateOrderOuterFragment told its kind through a "dateType" argument. Titles and fragments are
 * kept in two parallel lists that the pager adapter pairs by index, so the order of titleList.add
 * and setDateOrderItem calls must match. After the pager is linked to the TabLayout, each tab view
 * gets horizontal margins.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant.Companion.DateOrderType
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivityDateOrderListBinding
import com.nordavex.mybird.fragment.DateOrderOuterFragment
import com.nordavex.mybird.viewmodel.DateOrderListViewModel

class DateOrderListActivity: BaseActivity<DateOrderListViewModel, ActivityDateOrderListBinding>() {

    private val TAG: String = DateOrderListActivity::class.java.simpleName

    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val titleList: ArrayList<String> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DateOrderListActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_date_order_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.includeNaviTop.tvCommonTitle.text = "我的约单"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        // Titles are matched by index to the fragments added next, self first and others second.
        titleList.add("我的发布")
        titleList.add("我的赴约")
        setDateOrderItem(DateOrderType.DateOrderSelf.type)
        setDateOrderItem(DateOrderType.DateOrderOthers.type)

        myViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager, titleList, fragmentList).apply {
            mDatabind.viewPager.adapter = this
        }
        // Tabs take their labels from the pager adapter's titles once linked here.
        mDatabind.tabLayout.setupWithViewPager(mDatabind.viewPager)
        // A limit equal to the tab count keeps both pages alive when the user switches tabs.
        mDatabind.viewPager.offscreenPageLimit = titleList.size

        val spaceMargin = resources.getDimensionPixelSize(R.dimen.dp_35)
        // The TabLayout's first child is the strip that holds the tab views; each tab's params are
        // cast to LinearLayout params.
        val tabLayoutViewGroup: ViewGroup = mDatabind.tabLayout.getChildAt(0) as ViewGroup
        val childCount: Int = tabLayoutViewGroup.childCount
        // The guard keeps the do-while from reading a tab when there are none; each tab gets dp_35
        // on its left and right.
        if (childCount > 0) {
            var i: Int = 0
            do {
                val tab: View = tabLayoutViewGroup.getChildAt(i++)
                val layoutParams: LinearLayout.LayoutParams = tab.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(spaceMargin, 0, spaceMargin, 0)
                tab.layoutParams = layoutParams
                tab.requestLayout()
            } while (i < childCount)
        }

    }

    /**
     * Each call appends one fragment carrying the given type as "dateType", so call order sets tab
     * order.
     */
    private fun setDateOrderItem(type: Int) {
        val dateOrderFragment: DateOrderOuterFragment = DateOrderOuterFragment.getInstance().apply {
            val bundle: Bundle = Bundle().apply {
                putInt("dateType", type)
            }
            arguments = bundle
        }
        fragmentList.add(dateOrderFragment)
    }

    /**
     * No observers beyond those of the base class.
     */
    override fun createObserver() {
        super.createObserver()
    }

}

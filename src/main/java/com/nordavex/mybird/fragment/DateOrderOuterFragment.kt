/*
 * Shows one order type's date orders as four paged lists, one child page per order status.
 * initView reads the type from the arguments and builds parallel title and fragment lists. It
 * hands both lists to the adapter, then links the tab strip and pager so that moving either one
 * moves the other.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.FragmentDateOrderOuterBinding
import com.nordavex.mybird.viewmodel.DateOrderOuterViewModel
import com.nordavex.tablayout.listener.OnTabSelectListener

/**
 * 约会-子tab
 */
class DateOrderOuterFragment : BaseFragment<DateOrderOuterViewModel, FragmentDateOrderOuterBinding>() {

   private val TAG = DateOrderOuterFragment::class.simpleName
   private val titleList = ArrayList<String>()
   private val fragmentList = ArrayList<Fragment>()
   private lateinit var myViewPagerAdapter: MyViewPagerAdapter
   /**
    * Overwritten from the "dateType" argument in initView before any child page is built.
    */
   private var dateOrderType: Int = Constant.DateOrderType.DateOrderOthers.type

   override fun layoutId(): Int {
      return R.layout.fragment_date_order_outer
   }

   override fun initView(savedInstanceState: Bundle?) {
      super.initView(savedInstanceState)

      // Arguments must be attached first, because with no bundle the safe call yields null and the
      // !! throws.
      dateOrderType = arguments?.getInt("dateType", Constant.DateOrderType.DateOrderOthers.type)!!
      // The adapter pairs titles with pages by index, so this order must match the
      // setDateOrderItem calls below: waiting, doing, cancelled, then finished.
      titleList.add("待接单")
      titleList.add("约单中")
      titleList.add("已退单")
      titleList.add("已完成")
      setDateOrderItem(Constant.DateOrderStatus.DateOrderWaiting.status)
      setDateOrderItem(Constant.DateOrderStatus.DateOrderDoing.status)
      setDateOrderItem(Constant.DateOrderStatus.DateOrderCancel.status)
      setDateOrderItem(Constant.DateOrderStatus.DateOrderFinish.status)
      myViewPagerAdapter = MyViewPagerAdapter(childFragmentManager,titleList,fragmentList)
      mDatabind.viewPager.adapter = myViewPagerAdapter
      mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
      mDatabind.tabLayout.currentTab = 0
      mDatabind.viewPager.currentItem = 0
      // With a limit equal to the page count (4), the pager keeps every status page alive instead
      // of rebuilding it on a swipe.
      mDatabind.viewPager.offscreenPageLimit = titleList.size
      // Tab taps drive the pager here, and onPageSelected below drives the tab, so both stay on
      // one index.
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
         }

         override fun onPageSelected(position: Int) {
            mDatabind.tabLayout.currentTab = position
         }

         override fun onPageScrollStateChanged(state: Int) {
            Log.e(TAG, "onPageScrollStateChanged: ")
         }
      }
      )

   }

   private fun setDateOrderItem(status: Int) {
      val dateOrderFragment = DateOrderItemFragment.getInstance()
      val bundle = Bundle()
      bundle.putInt("dateType", dateOrderType)
      bundle.putInt("dateStatus", status)
      dateOrderFragment.arguments = bundle
      fragmentList.add(dateOrderFragment)
   }

   override fun lazyLoadData() {
      super.lazyLoadData()
   }

   override fun createObserver() {
      super.createObserver()
   }

   companion object {
      /**
       * Returns a fragment with no arguments, so the caller must attach "dateType" before initView
       * runs.
       */
      fun getInstance(): DateOrderOuterFragment {
         return DateOrderOuterFragment()
      }
   }
}

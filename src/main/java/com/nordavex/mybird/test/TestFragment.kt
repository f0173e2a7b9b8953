/*
 * Hosts the fragment_test layout on TestViewModel. getInstance builds a new fragment on each call.
 * initView first runs the base setup, then makes the system bars transparent with dark status text
 * and dark navigation icons.
 */
package com.nordavex.mybird.test

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentTestBinding

class TestFragment : BaseFragment<TestViewModel, FragmentTestBinding>() {
    
    private val TAG = TestFragment::class.java.simpleName
    
    companion object {
        
        fun getInstance(): TestFragment {
            return TestFragment()
        }
        
    }
    
    override fun layoutId(): Int {
        return R.layout.fragment_test
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()
    }
    
    /**
     * Both overrides below only run the base versions, so this screen loads and observes nothing
     * of its own.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    
    }
    
    override fun createObserver() {
        super.createObserver()
    
    }
    
}

/*
 * Activity version of the test screen. start launches it from any Context with a plain explicit
 * Intent that carries no extras. initView makes the system bars transparent with dark icons and
 * sets a white status bar color.
 */
package com.nordavex.mybird.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityTestBinding

class TestKotlin : BaseActivity<TestViewModel, ActivityTestBinding>() {
    
    private val TAG = TestKotlin::class.java.simpleName
    
    override fun layoutId(): Int {
        return R.layout.activity_test
    }
    
    companion object {
        
        fun start(context: Context) {
            val intent = Intent(context, TestKotlin::class.java)
            context.startActivity(intent)
        }
        
    }
    
    
    /**
     * Overrides initView without calling the base version, so only the bar styling below runs in
     * this step.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }
    
}

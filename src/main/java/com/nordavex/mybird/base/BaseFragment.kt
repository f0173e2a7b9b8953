/*
 * Base fragment for app screens that turns the view model's loading signals into a loading dialog,
 * which the host activity shows and hides.
 */
package com.nordavex.mybird.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.nordavex.mvvm.base.fragment.BaseVmDbFragment
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mybird.R

/**
 * 业务类Fragment父类
 *
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * This delegates to the host activity, so the fragment must be attached to a BaseActivity; any
     * other host makes the cast throw ClassCastException.
     */
    override fun showLoading(message: String) {
        (mActivity as BaseActivity<*, *>).showLoading(message)
    }


    override fun dismissLoading() {
        (mActivity as BaseActivity<*, *>).dismissLoading()
    }


    override fun initView(savedInstanceState: Bundle?) {

        //-------------------------关于ViewModel的配置---------------------------------
        //供子类BaseFragment调用 显示弹窗
        mViewModel.loadingShow.observe(this) {
            // The emitted value is ignored, and the dialog text here always comes from the
            // dialog_loading_tip string resource.
            val message = getString(R.string.dialog_loading_tip)
            showLoading(message)
        }
        //供子类BaseFragment调用 关闭弹窗
        mViewModel.loadingDismiss.observe(this) {
            dismissLoading()
        }


    }


}

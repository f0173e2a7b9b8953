/*
 * Gives fragments the activity base's flow split over their callbacks: the host is kept in
 * onAttach, the bound view is inflated in onCreateView, and the ViewModel, initView and
 * createObserver follow in onViewCreated. A flag reset with each new view makes lazyLoadData run
 * on the first onResume after it.
 */
package com.nordavex.mvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nordavex.mvvm.base.activity.viewModelClass
import com.nordavex.mvvm.base.viewmodel.BaseViewModel

/**
 * A fragment whose view is the data-bound [layoutId] and whose ViewModel is the class given as its first
 * type argument. [lazyLoadData] runs the first time the fragment is resumed.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    private var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity; any other context makes this cast throw.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset with every new view, so coming back from the back stack with a recreated view
        // loads data again on the next resume.
        isFirst = true
        // ViewModelProvider(this) scopes the ViewModel to this fragment, not to its activity.
        mViewModel = ViewModelProvider(this).get(viewModelClass(this))
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}

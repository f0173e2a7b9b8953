/*
 * Gives screens a fixed onCreate order: splash hook, super.onCreate, data-bound content view,
 * ViewModel lookup, then initView and createObserver. The ViewModel class is read by reflection
 * from the subclass's type arguments through viewModelClass, which the fragment base reuses.
 */
package com.nordavex.mvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * An activity whose content is the data-bound [layoutId] and whose ViewModel is the class given as its
 * first type argument.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Runs first in onCreate, where a screen installs its splash screen. */
    open fun installSplashScreenIng() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreenIng()
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        mDatabind.lifecycleOwner = this
        // ViewModelProvider ties the ViewModel to this activity, so the same instance returns
        // after a configuration change; initView and createObserver run only once both lateinit
        // fields are set.
        mViewModel = ViewModelProvider(this).get(viewModelClass(this))
        initView(savedInstanceState)
        createObserver()
    }
}

/** The ViewModel class named by the nearest generic superclass of [owner]. */
@Suppress("UNCHECKED_CAST")
fun <VM : BaseViewModel> viewModelClass(owner: Any): Class<VM> {
    var type = owner.javaClass.genericSuperclass
    // Walks up from the runtime class until a superclass has type arguments: for LoginActivity :
    // BaseVmDbActivity<LoginVm, LoginBinding>, argument 0 is LoginVm, and a subclass of
    // LoginActivity without type arguments finds it one level higher.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}

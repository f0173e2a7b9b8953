/*
 * Empty view model that fills the base classes' generic view model parameter.
 */
package com.nordavex.mybird.test

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class TestViewModel : BaseViewModel()

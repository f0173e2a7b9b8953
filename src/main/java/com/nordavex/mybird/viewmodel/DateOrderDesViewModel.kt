/*
 * Empty BaseViewModel subclass that adds no state or methods.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class DateOrderDesViewModel : BaseViewModel()

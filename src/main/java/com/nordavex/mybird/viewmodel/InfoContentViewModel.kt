/*
 * Declares a view model with no members beyond BaseViewModel's own.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class InfoContentViewModel : BaseViewModel() {



}

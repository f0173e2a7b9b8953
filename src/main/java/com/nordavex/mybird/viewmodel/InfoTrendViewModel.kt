/*
 * Empty view model extending BaseViewModel; it adds no state or calls.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class InfoTrendViewModel : BaseViewModel() {

}

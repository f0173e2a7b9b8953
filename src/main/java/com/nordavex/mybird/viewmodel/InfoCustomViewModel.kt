/*
 * Declares an empty view model that relies on BaseViewModel's members alone.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class InfoCustomViewModel : BaseViewModel() {

}

/*
 * Declares an empty view model for MsgFragment that inherits BaseViewModel unchanged.
 */
package com.nordavex.mybird.ui

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class MsgViewModel : BaseViewModel() {

}

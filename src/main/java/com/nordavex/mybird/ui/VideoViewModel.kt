/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.nordavex.mybird.ui

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class VideoViewModel : BaseViewModel() {
}

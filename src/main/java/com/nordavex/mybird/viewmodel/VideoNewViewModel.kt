/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class VideoNewViewModel : BaseViewModel() {}

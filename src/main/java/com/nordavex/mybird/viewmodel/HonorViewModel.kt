/*
 * Declares no members of its own and adds nothing beyond BaseViewModel.
 */
package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

class HonorViewModel : BaseViewModel() {

}

package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

/**
 * 邦公点编辑viewmodel
 */
class DateAddressEditViewModel : BaseViewModel() {


}

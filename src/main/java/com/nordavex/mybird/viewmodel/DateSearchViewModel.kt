package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

/**
 * 搜索
 */
class DateSearchViewModel : BaseViewModel() {


}

package com.nordavex.mybird.viewmodel

import com.nordavex.mvvm.base.viewmodel.BaseViewModel

/**
 * 约会退款
 */
class DateRefundViewModel : BaseViewModel() {


}

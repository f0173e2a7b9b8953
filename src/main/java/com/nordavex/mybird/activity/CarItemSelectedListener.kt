/*
 * Handles a pick in the car dialog: it records on the activity which setting changed and which row
 * was chosen, then asks the activity's view model to send the update.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 车选择监听事件
 */
class CarItemSelectedListener(private val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeCar
        activity.positionCar = position
        // Rows count from 0, so row 0 is sent as haveCar 1 and row 2 as 3.
        val param = InfoParamBean(haveCar = position + 1)
        activity.mViewModel.infoUpdate(param)
    }
}

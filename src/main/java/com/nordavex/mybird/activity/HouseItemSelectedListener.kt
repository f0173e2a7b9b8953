/*
 * Handles a pick in the house dialog: it records the setting type and the chosen row on the
 * activity, then sends the change through the activity's view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 房子选择监听事件
 */
class HouseItemSelectedListener(private val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeHouse
        activity.positionHouse = position
        // Rows count from 0, so row 0 is sent as haveHouse 1, the same offset the car listener
        // uses.
        val param = InfoParamBean(haveHouse = position + 1)
        activity.mViewModel.infoUpdate(param)
    }
}

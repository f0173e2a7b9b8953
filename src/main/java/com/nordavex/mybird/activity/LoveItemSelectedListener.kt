/*
 * Handles a pick in the relationship-status dialog: it records the setting type and row on the
 * activity, then sends the marriage value through the view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 *  感情状况选择监听事件
 */
class LoveItemSelectedListener(val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeLove
        activity.positionLove = position
        // Unlike the car and house listeners, the row is sent as is with no offset, so row 0 is
        // marriage 0.
        val param = InfoParamBean(marriage = position)
        activity.mViewModel.infoUpdate(param)
    }
}

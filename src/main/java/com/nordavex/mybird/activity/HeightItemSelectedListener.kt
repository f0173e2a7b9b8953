/*
 * Handles a pick in the height dialog: it stores the setting type and row on the activity, then
 * sends the height value for that row through the view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 身高选择监听事件
 */
class HeightItemSelectedListener(private val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeHeight
        activity.positionHeight = position
        // The row is used directly as an index into dataListHeightNum, so it must be within that
        // list's range or this throws.
        val param = InfoParamBean(height = dataListHeightNum[position])
        activity.mViewModel.infoUpdate(param)
    }
}

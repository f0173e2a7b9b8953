/*
 * Handles a pick in the income dialog: it records the setting type and row on the activity, then
 * sends the income entry for that row through the view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 收入选择监听事件
 */
class SalaryItemSelectedListener(val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeSalary
        activity.positionSalary = position
        // The row indexes dataListSalary directly, so it must be within that list's range.
        val param = InfoParamBean(income = dataListSalary[position])
        activity.mViewModel.infoUpdate(param)
    }
}

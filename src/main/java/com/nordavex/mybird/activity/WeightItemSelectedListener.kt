/*
 * Handles a pick in the weight dialog: it stores the setting type and row on the activity, then
 * sends the weight value for that row through the view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 体重选择监听事件
 */
class WeightItemSelectedListener(private val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeWeight
        activity.positionWeight = position
        // The row indexes dataListWeightNum directly, so it must be within that list's range or
        // this throws.
        val param = InfoParamBean(weight = dataListWeightNum[position])
        activity.mViewModel.infoUpdate(param)
    }
}

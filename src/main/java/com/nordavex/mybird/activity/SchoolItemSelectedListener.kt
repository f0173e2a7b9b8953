/*
 * Handles a pick in the education dialog: it records the setting type and row on the activity,
 * then sends the education level through the view model.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * 学历选择监听事件
 */
class SchoolItemSelectedListener(private val activity: InfoSettingActivity) : ItemSelectedCommonDialog.OnItemSelectedListener {

    override fun itemSelected(position: Int) {
        activity.infoSettingType = InfoSettingActivity.InfoSettingType.TypeSchool
        activity.positionSchool = position
        // The row is sent as is with no offset, so row 0 is education 0.
        val param = InfoParamBean(education = position)
        activity.mViewModel.infoUpdate(param)
    }
}

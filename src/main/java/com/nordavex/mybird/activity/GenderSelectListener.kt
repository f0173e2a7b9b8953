/*
 * Passes the gender dialog's confirmation to the activity's view model, along with the activity's
 * current gender value.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.dialog.GenderDialog

/**
 * 性别选择监听器
 */
class GenderSelectListener(private val activity: InfoAddActivity) : GenderDialog.OnGenderListener {

    override fun okay() {
        activity.mViewModel.choiceGender(activity.gender)
    }

}

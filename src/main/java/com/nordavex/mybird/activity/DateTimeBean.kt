/*
 * Supplies a wheel-picker row labelled by dataCurrent, carrying a replaceable list of strings.
 */
package com.nordavex.mybird.activity

import com.nordavex.wheelview.interfaces.IPickerViewData

data class DateTimeBean(val dataCurrent: String, var dataList: ArrayList<String>) : IPickerViewData {
    override fun getPickerViewText(): String {
        return dataCurrent
    }
}

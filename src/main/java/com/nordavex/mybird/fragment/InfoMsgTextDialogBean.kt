/*
 * Holds a text entry and a selection flag; data-class equality compares both, so toggling
 * selection changes it.
 */
package com.nordavex.mybird.fragment

data class InfoMsgTextDialogBean(
    val text: String,
    var isSelected: Boolean = false,
)

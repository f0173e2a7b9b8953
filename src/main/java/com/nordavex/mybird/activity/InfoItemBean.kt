/*
 * A single selectable option: a title plus a mutable selection flag that defaults to false.
 */
package com.nordavex.mybird.activity

data class InfoItemBean(
    val title: String,
    var isSelected: Boolean = false
)

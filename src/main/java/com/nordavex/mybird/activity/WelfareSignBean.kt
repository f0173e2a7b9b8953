/*
 * Holds an integer res and a selection flag, selected by default.
 */
package com.nordavex.mybird.activity

data class WelfareSignBean(
    var res: Int = 0,
    var isSelected: Boolean = true
)

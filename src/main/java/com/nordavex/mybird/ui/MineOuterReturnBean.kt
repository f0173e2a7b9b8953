/*
 * Pairs a MineInnerReturnBean user record with four Int counts.
 */
package com.nordavex.mybird.ui

data class MineOuterReturnBean(
    val appointmentCount: Int,
    val attentionCount: Int,
    val browserCount: Int,
    val fansCount: Int,
    val user: MineInnerReturnBean
)

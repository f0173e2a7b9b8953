/*
 * Immutable pairing of a Records value with a Double total income.
 */
package com.nordavex.mybird.viewmodel

data class ShareRewardOuterReturnBean(
    val records: Records,
    val totalIncome: Double
)

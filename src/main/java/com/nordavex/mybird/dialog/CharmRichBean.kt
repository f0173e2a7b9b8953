/*
 * Immutable record of a gender type, headPath, crownRes, level, score and sign.
 */
package com.nordavex.mybird.dialog

import com.nordavex.mybird.api.Constant

data class CharmRichBean(
    val gender: Constant.Companion.GenderType,
    val headPath: String,
    val crownRes: Int,
    val level: Int,
    val score: Int,
    val sign: String
)

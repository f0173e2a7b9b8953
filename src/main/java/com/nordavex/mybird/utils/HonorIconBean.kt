/*
 * Holds two Int medal values, large and small; only honorLarge can be reassigned after
 * construction.
 */
package com.nordavex.mybird.utils

import java.io.Serializable

data class HonorIconBean(
    /** 大勋章 */
    var honorLarge: Int,
    /** 小勋章 */
    val honorSmall: Int
) : Serializable

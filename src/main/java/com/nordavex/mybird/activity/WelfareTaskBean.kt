/*
 * Bundles res, title, content and coin amount with a selection flag defaulting to true.
 */
package com.nordavex.mybird.activity

data class WelfareTaskBean(
    val res: Int,
    val title: String,
    val content: String,
    val coin: Int,
    var isSelected: Boolean = true
)

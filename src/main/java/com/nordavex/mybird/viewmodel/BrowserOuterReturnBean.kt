/*
 * Pairs one nested BrowserInnerReturnBean profile with record fields such as count and last time.
 */
package com.nordavex.mybird.viewmodel

data class BrowserOuterReturnBean(
    val browser: BrowserInnerReturnBean,
    val browserCount: Int,
    val browserId: Int,
    val lastTime: String,
    val recordId: Int,
    val userId: Int
)

/*
 * Holds a photo path, a flag saying whether that path is local, and a selection flag.
 */
package com.nordavex.mybird.fragment

data class InfoMsgPhotoDialogBean(
    val path: String,
    val pathLocal: Boolean,
    var isSelected: Boolean = false,
)

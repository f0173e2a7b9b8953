/*
 * Holds an audio entry's path and duration, with stop and selection flags that can change.
 */
package com.nordavex.mybird.fragment

data class InfoMsgAudioDialogBean(
    val path: String,
    val duration: Long,
    var isStop: Boolean = false,
    var isSelected: Boolean = false,
)

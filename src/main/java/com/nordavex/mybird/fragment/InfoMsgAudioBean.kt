/*
 * Holds an audio clip's path and duration, plus mutable stop and selection flags.
 */
package com.nordavex.mybird.fragment

data class InfoMsgAudioBean(
    val path: String,
    val duration: Long,
    var isStop: Boolean = false,
    var isSelected: Boolean = false
)

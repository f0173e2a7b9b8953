/*
 * Immutable holder wrapping one Entity record. Its content, photo, videoUrl and videoUrlAudio
 * fields are typed Any, so readers must cast them before use.
 */
package com.nordavex.mybird.viewmodel

data class MsgNotificationReturnBean(
        val entity: Entity
) {
    data class Entity(
            val addTime: String,
            val content: Any,
            val id: Int,
            val isDelete: Int,
            val photo: Any,
            val seidUid: String,
            val title: String,
            val type: Int,
            val updateTime: String,
            val userId: Int,
            val videoUrl: Any,
            val videoUrlAudio: Any
    )
}

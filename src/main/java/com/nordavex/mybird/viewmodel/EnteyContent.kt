/*
 * Immutable value holder for call data: call id and type, group, invited user ids, room, timeout
 * and timestamp.
 */
package com.nordavex.mybird.viewmodel

data class EnteyContent(
    val action: Int,
    val call_id: String,
    val call_type: Int,
    val code: Int,
    val duration: Int,
    val group_id: String,
    val invited_list: List<String>,
    val room_id: Int,
    val timeout: Int,
    val timestamp: Int,
    val version: Int
)

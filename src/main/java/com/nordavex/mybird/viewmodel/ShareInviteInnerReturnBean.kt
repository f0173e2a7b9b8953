/*
 * One invitee record linking userId to an invited user and status.
 */
package com.nordavex.mybird.viewmodel

data class ShareInviteInnerReturnBean(
    val id: Int,
    val inviteesId: Int,
    val inviteesNickName:String,
    val inviteesPhone:String,
    val registerTime:String,
    val status:Int,
    val userId: Int
)

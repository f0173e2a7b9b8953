/*
 * One fans-list record, holding its ids, timestamps, a mutable status and the nested user details.
 */
package com.nordavex.mybird.fragment

data class FriendOuterReturnBean(
    val createTime: String? = null,
    val fansId: Int? = null,
    val recordId: Int? = null,
    var status: Int? = null,
    val updateTime: String? = null,
    val user:FriendInnerReturnBean,
    val userId: Int? = null
)

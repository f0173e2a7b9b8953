/*
 * Carries one trend entry together with its author's profile data, and can be written with Java
 * serialization.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists; the counts and author fields
 * are var and can change after creation.
 */
data class TrendReturnBean(
    var approvalCount: Int = 0,
    val city: String? = null,
    var commentsCount: Int = 0,
    val createTime: String? = null,
    val explain: String? = null,
    val id: Int? = null,
    val type: Int? = null,
    val urls: String? = null,
    val userId: Int? = null,
    var nickname: String? = null,
    var headPortrait: String? = null,
    var age: String? = null,
    var gender: Int? = null,
    var vipStatus: Int? = null,
    var charmValue: Int? = null,
    var richValue: Int? = null,
    var imUserId: String? = null
) : Serializable

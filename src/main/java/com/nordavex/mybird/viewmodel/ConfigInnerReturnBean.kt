/*
 * Holds one configuration parameter entry with mutable state flags.
 */
package com.nordavex.mybird.viewmodel

/**
 * The var flags default to false, so construction may omit them and flip them later.
 */
data class ConfigInnerReturnBean(
    val createTime: String,
    val id: Int,
    val paramDescribe: String,
    val paramName: String,
    val paramType: String,
    val paramValue: String,
    val remarks: String,
    val sorts: Int,
    val status: Int,
    val type: Int,
    val userId: Int,
    val allowUserOperation: Int, //是否允许用户操作
    var isSelected: Boolean = false, // 是否选中
    var isSystem: Boolean = false, // 是否是system 的bean
    var isStop: Boolean = false // 是否暂停
)

package com.nordavex.mybird.viewmodel

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class TypesBySearchFirstBean(
    val id: Int,
    val name: String,
    val recommend: Int//是否推荐 0非推荐 1推荐
)

package com.nordavex.mybird.viewmodel

/**
 * 标签分类返回内层集合bean
 */
data class TypesInnerReturnBean(
    val firstTypeId: Int,
    val name: String,
    val recommend: Int//是否推荐 0非推荐 1推荐
)

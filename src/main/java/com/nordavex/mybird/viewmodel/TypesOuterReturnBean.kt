package com.nordavex.mybird.viewmodel

/**
 * 标签分类返回外层集合bean
 */
data class TypesOuterReturnBean(
    val name: String,
    val recommend: Int? = null,
    val secondTypes: List<TypesInnerReturnBean>? = null,
    var isSelected: Boolean = false//是否选中
)

package com.nordavex.mybird.ui

import java.io.Serializable

//刷新个人信息
data class UpdateInfoMineBean(
    val isUpdated: Boolean = false
) : Serializable

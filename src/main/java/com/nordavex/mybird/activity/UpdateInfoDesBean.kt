/*
 * A Serializable holder of two booleans, defaulting to true and false.
 */
package com.nordavex.mybird.activity

import java.io.Serializable

data class UpdateInfoDesBean(
    val isUpdatedSmall:Boolean = true,
    val isUpdatedInfo:Boolean = false,
):Serializable

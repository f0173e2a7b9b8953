/*
 * Immutable holder of one media path, Serializable so instances can be written with Java
 * serialization.
 */
package com.nordavex.commonlibrary.utils

import java.io.Serializable

data class PhotoVideoBean(
    val pathNew: String
) : Serializable

/*
 * Holds a version string, its content text and url, plus optional mode and type.
 */
package com.nordavex.mybird.viewmodel

data class VersionReturnBean(
    val content: String,
    val mode: Int? = null,
    val type: String? = null,
    val url: String,
    val version: String
)

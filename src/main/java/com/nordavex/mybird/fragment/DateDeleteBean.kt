/*
 * Serializable pair of an appointment id and a delete flag, defaulting false.
 */
package com.nordavex.mybird.fragment

import java.io.Serializable

data class DateDeleteBean(
    val appointmentId: Int,
    val isDelete: Boolean = false
) :
    Serializable

/*
 * A serializable payment outcome: a source code plus a success flag that defaults to false.
 */
package com.nordavex.mybird.activity

import java.io.Serializable

data class PayResultEvent(val payFrom :Int, val isSuccess :Boolean = false) :Serializable

/*
 * Gives Permission and Gps each a fixed integer status code.
 */
package com.nordavex.mybird.autoservice

/**
 * 权限
 */
enum class OpenStatus(val status: Int) {
    Permission(1),
    Gps(2)
}

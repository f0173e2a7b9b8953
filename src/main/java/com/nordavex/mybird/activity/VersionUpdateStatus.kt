/*
 * Two constants, each carrying a fixed integer status code: 1 and 2.
 */
package com.nordavex.mybird.activity

enum class VersionUpdateStatus(val status: Int) {
    UpdateSelected(1),
    UpdateUnSelected(2),
}

/*
 * Callback reporting whether adding a user to the blacklist succeeded.
 */
package com.nordavex.commonlibrary.utils

interface OnBlackByAddListener {
    fun blackByAdd(isSuccess:Boolean)
}

/*
 * Declares one method that starts from a Context and returns no result.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

interface ITestStartApp {
    fun start(context: Context)
}

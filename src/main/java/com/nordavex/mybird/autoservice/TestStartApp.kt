/*
 * Forwards ITestStartApp.start to startLocalApp, and is registered through AutoService.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestStartApp

@AutoService(ITestStartApp::class)
class TestStartApp : ITestStartApp {

    override fun start(context: Context) {
        startLocalApp(context)
    }

}

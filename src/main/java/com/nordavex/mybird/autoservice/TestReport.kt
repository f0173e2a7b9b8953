/*
 * Opens the chat report screen for a user. toUserId goes through toInt, so an id that is not
 * numeric or is out of Int range throws NumberFormatException.
 */
package com.nordavex.mybird.autoservice

import android.content.Context

import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestReport
import com.nordavex.mybird.activity.ReportActivity

@AutoService(ITestReport::class)
class TestReport : ITestReport {
    override fun startReport(context: Context, toUserId:String) {
        ReportActivity.start(context, ReportActivity.ReportType.TypeChat.type, toUserId.toInt())
    }
}

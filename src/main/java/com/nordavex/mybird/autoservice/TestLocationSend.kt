/*
 * Opens MsgLocationSendActivity for a result with the caller's request code. The context must be
 * an AppCompatActivity, since the cast throws ClassCastException otherwise, and the result returns
 * to that activity's onActivityResult.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestLocationSend
import com.nordavex.mybird.activity.MsgLocationSendActivity

@AutoService(ITestLocationSend::class)
class TestLocationSend : ITestLocationSend {
    override fun startLocationSend(
        context: Context,
        requestCode: Int
    ) {
        val intent = Intent(context, MsgLocationSendActivity::class.java)
        (context as AppCompatActivity).startActivityForResult(intent, requestCode)
    }
}

/*
 * Opens InfoCommonMsgActivity for a result, and the result goes back to the calling activity's
 * onActivityResult.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestMsgCommon
import com.nordavex.mybird.activity.InfoCommonMsgActivity

@AutoService(ITestMsgCommon::class)
class TestMsgCommon : ITestMsgCommon {
    override fun startMsgCommon(
        context: Context,
        requestCode: Int
    ) {
        val intent = Intent(context, InfoCommonMsgActivity::class.java)
        // The isSend extra is always true from this entry point.
        intent.putExtra("isSend", true)
        (context as AppCompatActivity).startActivityForResult(intent, requestCode)
    }
}

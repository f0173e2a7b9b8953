/*
 * Opens InfoCustomActivity in nickname-message mode so a remark can be edited. The result returns
 * to the caller under requestCode, and the context must be an AppCompatActivity.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestRemark
import com.nordavex.mybird.activity.InfoCustomActivity

@AutoService(ITestRemark::class)
class TestRemark : ITestRemark {
    override fun startRemark(context: Context, textStr:String, requestCode:Int) {
        val intent = Intent(context, InfoCustomActivity::class.java)
        intent.putExtra(
            "InfoCustomType",
            InfoCustomActivity.InfoCustomType.TypeNicknameMsg.type
        )
        // Empty text sends no prefill extra.
        if (textStr.isNotEmpty()) {
            intent.putExtra("infoCustomContent", textStr)
        }
        (context as AppCompatActivity).startActivityForResult(
            intent, requestCode
        )
    }
}

package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestStart
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.utils.MyBirdUtils

@AutoService(ITestStart::class)
class TestStart : ITestStart {

    override fun startDes(context: Context, isDate: Boolean, infoDesUserId: String) {
        // An empty id shows a toast and opens nothing.
        if (infoDesUserId.isEmpty()) {
            MyBirdUtils.showToast("此账号空号.")
        }else{
            val intent = Intent(context, InfoDesActivity::class.java)
            intent.putExtra("isDate", isDate)
            // The id is passed as an Int extra. toInt() throws NumberFormatException when the id
            // is not a decimal integer.
            intent.putExtra("infoDesUserId", infoDesUserId.toInt())
            context.startActivity(intent)
        }
    }

}

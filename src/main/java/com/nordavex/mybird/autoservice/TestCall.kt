/*
 * Shows a call-type picker priced by voicePrice and videoPrice and passes the user's pick to the
 * listener; initCall gets both prices before the shared dialog reads dataListCall.
 */
package com.nordavex.mybird.autoservice

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.nordavex.commonlibrary.utils.ITestCall
import com.nordavex.commonlibrary.utils.OnCallListener
import com.nordavex.mybird.activity.dataListCall
import com.nordavex.mybird.activity.initCall
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog

class TestCall : ITestCall {
    override fun startCall(
        context: Context,
        voicePrice: Int,
        videoPrice: Int,
        onCallListener: OnCallListener
    ) {
        initCall(voicePrice, videoPrice)
        // context must be an AppCompatActivity, or the cast before show throws.
        ItemSelectedCommonDialog.INSTANCE
            .setShowTitle(false)
            .setDataList(dataListCall)
            .setOnItemSelectedListener(object :
                ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    // position indexes dataListCall; both original prices go along.
                    onCallListener.call(position, voicePrice, videoPrice)
                }
            }).show((context as AppCompatActivity).supportFragmentManager)
    }
}

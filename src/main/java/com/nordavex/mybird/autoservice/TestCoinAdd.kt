/*
 * Opens the shared CoinAddDialog preset with coinNum on the topmost activity and relays the amount
 * the dialog reports through payResult to the listener.
 */
package com.nordavex.mybird.autoservice

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.nordavex.commonlibrary.utils.ITestCoinAdd
import com.nordavex.commonlibrary.utils.OnCoinAddListener
import com.nordavex.mybird.dialog.CoinAddDialog

class TestCoinAdd : ITestCoinAdd {
    override fun coinAdd(coinNum: Double, onCoinAddListener: OnCoinAddListener) {
        // The top activity must be an AppCompatActivity, or the cast throws before the dialog
        // shows.
        CoinAddDialog.instance
            .setCoinNum(coinNum)
            .setOnPayListener(object : CoinAddDialog.OnPayListener {
                override fun payResult(coinNumAdd: Double) {
                    onCoinAddListener.coinAdd(coinNumAdd)
                }
            })
            .show((ActivityUtils.getTopActivity() as AppCompatActivity).supportFragmentManager)
    }
}

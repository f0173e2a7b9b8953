/*
 * Implements ITestCoinOthersBySearch by passing imUserId and the listener unchanged to the
 * package-level coinOthersBySearch.
 */
package com.nordavex.mybird.autoservice

import com.nordavex.commonlibrary.utils.ITestCoinOthersBySearch
import com.nordavex.commonlibrary.utils.OnCoinOthersBySearchListener
import com.nordavex.mybird.autoservice.coinOthersBySearch as startCoinOthersBySearch

class TestCoinOthersBySearch : ITestCoinOthersBySearch {
    override fun coinOthersBySearch(imUserId: String, onCoinOthersBySearchListener: OnCoinOthersBySearchListener) {
        // The alias stops the call from resolving to this member and recursing.
        startCoinOthersBySearch(imUserId, onCoinOthersBySearchListener)
    }
}

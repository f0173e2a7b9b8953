/*
 * Implements ITestAccountBySearch by passing the listener to the package-level accountBySearch.
 */
package com.nordavex.mybird.autoservice

import com.nordavex.commonlibrary.utils.ITestAccountBySearch
import com.nordavex.commonlibrary.utils.OnAccountBySearchListener
import com.nordavex.mybird.autoservice.accountBySearch as startAccountBySearch

class TestAccountBySearch : ITestAccountBySearch {
    override fun accountBySearch(onAccountBySearchListener: OnAccountBySearchListener) {
        // The call goes through the alias because an unqualified accountBySearch here would
        // resolve to this member and recurse.
        startAccountBySearch(onAccountBySearchListener)
    }
}

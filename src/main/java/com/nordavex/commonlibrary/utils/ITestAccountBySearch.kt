/*
 * Contract for fetching an account, with the result handed to an OnAccountBySearchListener.
 */
package com.nordavex.commonlibrary.utils

interface ITestAccountBySearch {
    /**
     * 获得账号
     */
    fun accountBySearch(listener: OnAccountBySearchListener)
}

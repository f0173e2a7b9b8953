/*
 * Callback for a payment result; the order details and the error code are optional and default to
 * null.
 */
package com.nordavex.commonlibrary.utils

interface OnBillPayListener {
    fun billPay(isSuccess: Boolean, orderNumberTotalsBean: OrderNumberTotalsBean? = null, errCode: Int? = null)
}

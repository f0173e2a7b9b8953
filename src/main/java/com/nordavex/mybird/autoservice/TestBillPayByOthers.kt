/*
 * Implements ITestBillPayByOthers as a pure pass-through: every argument, including the listener
 * and the four nullable order details, goes unchanged and in the same order to the package-level
 * billPay.
 */
package com.nordavex.mybird.autoservice

import com.nordavex.commonlibrary.utils.ITestBillPayByOthers
import com.nordavex.commonlibrary.utils.OnBillPayListener

class TestBillPayByOthers : ITestBillPayByOthers {
    override fun billPayByOthers(
        targeterId: Int,
        bizType: Int,
        name: String,
        price: Int,
        totals: Int,
        totalPrice: Int,
        onBillPayListener: OnBillPayListener,
        discountPrice: Int?,
        discountDescription: String?,
        ordersDescription: String?,
        ordersNumber: String?
    ) {
        // Nullable values are forwarded as null rather than given defaults here.
        billPay(
            targeterId,
            bizType,
            name,
            price,
            totals,
            totalPrice,
            onBillPayListener,
            discountPrice,
            discountDescription,
            ordersDescription,
            ordersNumber
        )
    }
}

/*
 * Immutable order result that pairs a Double total with its order number, compared by value.
 */
package com.nordavex.commonlibrary.utils

data class OrderNumberTotalsBean(
        val totals: Double,
        val orderNumber: String
)

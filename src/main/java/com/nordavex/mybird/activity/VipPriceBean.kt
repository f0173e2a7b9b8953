package com.nordavex.mybird.activity

/**
 * @desc VIP价格
 */
data class VipPriceBean(val price: Int, val title: String, val tip: String, var isSelected: Boolean = false)

/*
 * Holds one selectable price option: an integer price and a mutable selection flag.
 */
package com.nordavex.mybird.activity

data class ChangeBean(val price: Int, var isSelected: Boolean = false)

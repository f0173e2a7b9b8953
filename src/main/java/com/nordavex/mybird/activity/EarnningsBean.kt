/*
 * Holds a money amount and score plus a selection flag defaulting false.
 */
package com.nordavex.mybird.activity

data class EarnningsBean(val money: Int, val score: Int, var isSelected: Boolean = false)

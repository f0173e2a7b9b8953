/*
 * Pairs a display label with a mipmap resource id for list items.
 */
package com.nordavex.mybird.activity

data class HonorBean(val name: String, val res: Int)

/*
 * Pairs a list of photo or video strings with a fromType string.
 */
package com.nordavex.mybird.base

data class PhotoVideoReturnBean (val photoVideoList: ArrayList<String>, val fromType: String)

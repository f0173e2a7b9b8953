/*
 * Wraps a photo string list, which stays mutable despite val.
 */
package com.nordavex.mybird.viewmodel

data class PhotoUploadParamBean(
    val photos: ArrayList<String>
)

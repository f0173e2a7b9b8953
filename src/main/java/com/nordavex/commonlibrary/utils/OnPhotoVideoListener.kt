/*
 * Callback that receives the selected media as a java.util.ArrayList of PhotoVideoBean.
 */
package com.nordavex.commonlibrary.utils

import java.util.ArrayList

interface OnPhotoVideoListener {
    fun photoVideo(dataList:ArrayList<PhotoVideoBean>)
}

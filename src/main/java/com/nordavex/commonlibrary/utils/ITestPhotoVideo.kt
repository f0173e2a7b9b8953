/*
 * Picks album media; the listener receives the picks as a list of PhotoVideoBean paths.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：选择相册资源
传递的参数：context
*/
interface ITestPhotoVideo {
    fun startPhoto(context: Context, onPhotoVideoListener: OnPhotoVideoListener)
}

/*
 * Opens a viewer for the single image found at pathNew.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：查看图片
传递的参数：context，pathNew
pathNew：图片路径
*/
interface ITestPhotoWatch {
    fun startPhoto(context: Context, pathNew: String)
}

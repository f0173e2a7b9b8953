@file:JvmName("BaseViewPhotoVideoModelKt")

package com.nordavex.mybird.base

/**
 * 上传视频/动态 参数
 */
const val PhotoVideoType = "type"            //文件类型
/**
 * Matches the form field name each file part is sent under.
 */
const val PhotoVideoFile = "files"           //文件信息

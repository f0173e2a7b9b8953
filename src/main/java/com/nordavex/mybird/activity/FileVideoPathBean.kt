/*
 * Builds a new .mp4 file path in the app's temp video directory, creating that directory first if
 * it is missing.
 */
package com.nordavex.mybird.activity

import com.nordavex.mvvm.base.BaseApp
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileVideoPathBean {
    companion object {
        fun getPath(): String {
            var fileDir = "${BaseApp.photoDirPrePathTempVideo}";
            if (!File(fileDir).exists()) {
                File(fileDir).mkdirs()
            }
            // Appended straight after the directory path, with no separator added here.
            fileDir += "videoVerify_"
            // Locale.US keeps the digits ASCII whatever the device locale.
            fileDir += SimpleDateFormat(
                    "yyyyMMddHHmmssSSS",
                    Locale.US
            ).format(Date())
            fileDir += ".mp4"
            return fileDir
        }
    }

}

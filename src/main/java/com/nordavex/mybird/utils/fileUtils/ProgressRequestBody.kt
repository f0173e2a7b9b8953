/*
 * Streams a file to OkHttp in chunks of DEFAULT_BUFFER_SIZE bytes and reports a whole percentage
 * after each chunk. The length is taken from the file and the media type from the given string.
 * Every writeTo call rereads the file and repeats the callbacks.
 */
package com.nordavex.mybird.utils.fileUtils

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * 上传文件的请求体，写出时按已写字节回调上传进度(0-100)，写完回调 onFinish，出错回调 onError
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: UploadCallbacks
) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        var uploaded = 0L
        try {
            file.inputStream().use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var read = input.read(buffer)
                while (read != -1) {
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // If each read fills the 8,192-byte buffer, a 20,000-byte file reports 40, 81
                    // and 100; the zero check only guards the division.
                    listener.onProgressUpdate(if (total > 0) (100 * uploaded / total).toInt() else 100)
                    read = input.read(buffer)
                }
            }
        } catch (e: IOException) {
            // Only I/O failures reach onError. The rethrow lets OkHttp fail the call, and onFinish
            // is then skipped.
            listener.onError()
            throw e
        }
        listener.onFinish()
    }
}

package com.zomato.android.zcommons.utils.downloadHelper

import okhttp3.ResponseBody
import java.io.File

/** Saves downloaded files. */
class FileDownloadHelper {
    /** Writes [body] to [path], making its folder; a null body writes nothing and gives false. */
    fun saveFile(body: ResponseBody?, path: String): Boolean {
        if (body == null) return false
        val file = File(path)
        file.parentFile?.mkdirs()
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        return true
    }
}

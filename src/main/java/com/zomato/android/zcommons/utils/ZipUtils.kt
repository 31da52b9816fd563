package com.zomato.android.zcommons.utils

import java.io.File
import java.util.zip.ZipInputStream

object ZipUtils {
    /** Extracts every entry of the archive at [zipPath] into [destination], keeping its folders. */
    @JvmStatic
    fun unzip(destination: File, zipPath: String) {
        val destinationPath = destination.canonicalPath + File.separator
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(destination, entry.name)
                if (!target.canonicalPath.startsWith(destinationPath)) {
                    // Entries that resolve outside the destination folder are not extracted.
                } else if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}

package com.panoramagl.downloaders

import java.net.URL

/**
 * Stand-in for the panorama viewer library's file downloader under its short name (the library is
 * not served by the registries here): `p1` fetches [url] into [data], or keeps the [error].
 */
class a_2(val url: String) {
    var data: ByteArray? = null
        private set
    var error: Exception? = null
        private set

    fun p1() {
        try {
            data = URL(url).readBytes()
        } catch (e: Exception) {
            error = e
        }
    }
}

package androidx.media3.datasource

import android.net.Uri

/**
 * Stand-in for media3's data spec (media3 is not served on Maven Central): the uri to read and the
 * request headers; [b] gives a copy with more headers.
 */
class DataSpec(val uri: Uri, val httpRequestHeaders: Map<String, String> = emptyMap()) {
    fun b(headers: Map<String, String>): DataSpec = DataSpec(uri, httpRequestHeaders + headers)
}

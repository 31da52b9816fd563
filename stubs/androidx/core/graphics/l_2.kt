package androidx.core.graphics

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.nio.ByteBuffer

/** Stand-in for core's short-named font-file helper: [e] reads the file at a uri into a buffer. */
object l_2 {
    @JvmStatic
    fun e(context: Context, uri: Uri): ByteBuffer? = try {
        context.contentResolver.openInputStream(uri)?.use { ByteBuffer.wrap(it.readBytes()) }
    } catch (e: IOException) {
        null
    }
}

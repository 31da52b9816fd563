package androidx.camera.camera2.internal

import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

object I {
    /**
     * Reads the JSON of [stream] as [type] with [gson]; null for an empty stream.
     */
    @JvmStatic
    fun g(stream: InputStream, gson: Gson, type: Class<*>): Any? = gson.fromJson(InputStreamReader(stream), type)
}

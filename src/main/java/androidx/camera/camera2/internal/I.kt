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

    /** The value a [fraction] of the way from start to end: (end - start) * fraction + base. */
    @JvmStatic
    fun c(end: Double, start: Double, fraction: Float, base: Double): Double = (end - start) * fraction + base
}

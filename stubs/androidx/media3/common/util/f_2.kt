package androidx.media3.common.util

/** Stand-in for media3's short-named consumer (media3 is not served here). */
fun interface f_2<T> {
    fun accept(value: T)
}

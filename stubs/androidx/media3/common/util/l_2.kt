package androidx.media3.common.util

/** Stand-in for media3's short-named listener event (media3 is not served here). */
class l_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }
}

package androidx.media3.common.util

/**
 * Stand-in for media3's short-named listener set (media3 is not served here): [a_2] is an event
 * each of the [listeners] is told; [d] releases the set, after which it tells no one.
 */
class l_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }

    val listeners = ArrayList<Any?>()

    var released = false
        private set

    fun d() {
        released = true
        listeners.clear()
    }
}

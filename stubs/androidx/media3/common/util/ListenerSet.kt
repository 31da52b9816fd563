package androidx.media3.common.util

/**
 * Stand-in for media3's listener set (media3 is not served by the registries here): an [Event]
 * is told each listener in turn.
 */
class ListenerSet {
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}

package androidx.media3.common.util

/** Stand-in for media3's condition variable (media3 is not served here): [e] opens it, [block] waits till it is open. */
class ConditionVariable {
    private val lock = Object()
    private var isOpen = false

    fun e() = synchronized(lock) {
        isOpen = true
        lock.notifyAll()
    }

    fun block() = synchronized(lock) {
        while (!isOpen) lock.wait()
    }
}

package androidx.media3.exoplayer.mediacodec

import android.os.Handler

/**
 * Stand-in for media3's short-named asynchronous codec callback (media3 is not served here): a
 * flush ([flush]) counts one more pending flush ([k]) and is completed on the callback's [handler];
 * when none is pending the buffers it had are dropped ([a]); a completion with none pending is
 * kept as its error ([b]). Nothing is done once it is shut down ([l]). [a] is its lock.
 */
class g_2(private val handler: Handler) {
    @JvmField
    val a = Any()

    @JvmField
    var l = false

    @JvmField
    var k = 0L

    val availableOutputBuffers = ArrayDeque<Int>()

    var internalException: IllegalStateException? = null
        private set

    fun flush() {
        synchronized(a) {
            k++
            handler.post(androidx.activity.TaskRunnable(this, 2))
        }
    }

    fun a() {
        availableOutputBuffers.clear()
    }

    fun b(e: IllegalStateException) {
        internalException = e
    }
}

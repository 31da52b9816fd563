package androidx.media3.exoplayer.source

import androidx.media3.extractor.metadata.icy.IcyHeaders

/**
 * Stand-in for media3's progressive media period (short name `t`): its ICY headers [r], seek map
 * [y], duration [z], whether the duration is unknown ([A]) and its data type [B]; [g] is its
 * source's listener; [w] finishes preparation once unless released ([v_2]); [F] marks a pending
 * reset's duration as known; once a load ends ([onLoadEnded]) its callback [q] is asked to go on
 * loading on [handler]'s thread unless it was released ([M]) by then.
 */
class t(@JvmField val g: Any, @JvmField var r: IcyHeaders? = null) {
    @JvmField var y: androidx.media3.extractor.u? = null
    @JvmField var z: Long = -9223372036854775807L
    @JvmField var A = false
    @JvmField var B = 1
    @JvmField var F = false
    @JvmField var v_2 = false
    var prepared = false
        private set

    @JvmField var M = false
    lateinit var q: Callback
    var handler: android.os.Handler? = null

    fun interface Callback {
        fun f(period: t)
    }

    fun onLoadEnded() {
        handler?.post(androidx.activity.TaskRunnable(this, 3))
    }

    fun w() {
        if (!prepared && y != null) prepared = true
    }
}

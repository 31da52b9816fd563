package androidx.media3.exoplayer.source

/**
 * Stand-in for media3's media source listener (media3 is not served here): [d] hears that a load
 * completed, [e] that the media loaded changed format; [EventDispatcher] names the window [EventDispatcher.a] and period
 * [EventDispatcher.b] its events are of.
 */
interface MediaSourceEventListener {
    fun d(windowIndex: Int, mediaPeriodId: p.b_2?, loadEventInfo: j_2?, mediaLoadData: n?)

    fun e(windowIndex: Int, mediaPeriodId: p.b_2?, mediaLoadData: n?) = Unit

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: p.b_2?)
}

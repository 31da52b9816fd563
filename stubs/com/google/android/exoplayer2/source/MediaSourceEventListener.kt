package com.google.android.exoplayer2.source

/**
 * Stand-in for ExoPlayer's media source listener (not in the served exoplayer-common): [x] hears
 * that a load was cancelled; [EventDispatcher] names the window [EventDispatcher.a] and period
 * [EventDispatcher.b] its events are of.
 */
interface MediaSourceEventListener {
    fun x(windowIndex: Int, mediaPeriodId: MediaPeriodId?, loadEventInfo: m?, mediaLoadData: p?)

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: MediaPeriodId?)
}

/*
 * Only the Window and Period holders and their bundle keys are imitated here, whereas media3's
 * Timeline also declares abstract window and period queries such as getWindowCount, getWindow,
 * getPeriodCount and getPeriod, none of which this abstract class declares.
 */
package androidx.media3.common

import android.support.v4.media.MultiFunctionHelper
import android.support.v4.media.MultiTypeBundleHelper

/** Stand-in for media3's timeline (media3 is not served here): only its [Window] and [Period]. */
abstract class Timeline : e_2 {
    /**
     * A window of a timeline: what [b] sets, and whether it is a placeholder ([l]); saved under
     * keys [u] to [G] and rebuilt by [H] (the app's `MultiTypeBundleHelper`).
     */
    class Window : e_2 {
        @JvmField var uid: Any = s
        @JvmField var mediaItem: MediaItem = MediaItem.g
        @JvmField var manifest: Any? = null
        @JvmField var presentationStartTimeMs: Long = -9223372036854775807L
        @JvmField var windowStartTimeMs: Long = -9223372036854775807L
        @JvmField var elapsedRealtimeEpochOffsetMs: Long = -9223372036854775807L
        @JvmField var isSeekable: Boolean = false
        @JvmField var isDynamic: Boolean = false
        @JvmField var liveConfiguration: MediaItem.LiveConfiguration? = null
        @JvmField var defaultPositionUs: Long = 0L
        @JvmField var durationUs: Long = -9223372036854775807L
        @JvmField var firstPeriodIndex: Int = 0
        @JvmField var lastPeriodIndex: Int = 0
        @JvmField var positionInFirstPeriodUs: Long = 0L
        @JvmField var l: Boolean = false

        /**
         * Unlike media3's Window.set, which also derives isLive from whether a live configuration
         * is given and the tag from the media item, this copies only the given values and clears
         * the placeholder flag.
         */
        fun b(
            uid: Any,
            mediaItem: MediaItem,
            manifest: Any?,
            presentationStartTimeMs: Long,
            windowStartTimeMs: Long,
            elapsedRealtimeEpochOffsetMs: Long,
            isSeekable: Boolean,
            isDynamic: Boolean,
            liveConfiguration: MediaItem.LiveConfiguration?,
            defaultPositionUs: Long,
            durationUs: Long,
            firstPeriodIndex: Int,
            lastPeriodIndex: Int,
            positionInFirstPeriodUs: Long
        ): Window {
            this.uid = uid
            this.mediaItem = mediaItem
            this.manifest = manifest
            this.presentationStartTimeMs = presentationStartTimeMs
            this.windowStartTimeMs = windowStartTimeMs
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs
            this.isSeekable = isSeekable
            this.isDynamic = isDynamic
            this.liveConfiguration = liveConfiguration
            this.defaultPositionUs = defaultPositionUs
            this.durationUs = durationUs
            this.firstPeriodIndex = firstPeriodIndex
            this.lastPeriodIndex = lastPeriodIndex
            this.positionInFirstPeriodUs = positionInFirstPeriodUs
            l = false
            return this
        }

        companion object {
            /** The uid of a timeline's only window. */
            @JvmField val s = Any()
            @JvmField val u = "window_media_item"
            @JvmField val v_2 = "window_presentation_start_time_ms"
            @JvmField val w = "window_start_time_ms"
            @JvmField val x = "window_elapsed_realtime_epoch_offset_ms"
            @JvmField val y = "window_is_seekable"
            @JvmField val z = "window_is_dynamic"
            @JvmField val A = "window_live_configuration"
            @JvmField val B = "window_is_placeholder"
            @JvmField val C = "window_default_position_us"
            @JvmField val D = "window_duration_us"
            @JvmField val E = "window_first_period_index"
            @JvmField val F = "window_last_period_index"
            @JvmField val G = "window_position_in_first_period_us"
            @JvmField val H: e_2.a_2<e_2> = MultiTypeBundleHelper(13)
        }
    }

    /**
     * A period of a timeline: its id and uid, window, duration and position in the window, ad
     * state and placeholder flag, set by [j]; saved under keys [h] to [l] and rebuilt by [m] (the
     * app's `MultiFunctionHelper`).
     */
    class Period : e_2 {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Int = 0
        @JvmField var d: Long = -9223372036854775807L
        @JvmField var e: Long = 0L
        @JvmField var f: Boolean = false
        @JvmField var g: b_2 = b_2.g

        fun j(id: Any?, uid: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long, adPlaybackState: b_2, isPlaceholder: Boolean): Period {
            a = id
            b = uid
            c = windowIndex
            d = durationUs
            e = positionInWindowUs
            g = adPlaybackState
            f = isPlaceholder
            return this
        }

        companion object {
            @JvmField val h = "period_window_index"
            @JvmField val i = "period_duration_us"
            @JvmField val j = "period_position_in_window_us"
            @JvmField val k = "period_is_placeholder"
            @JvmField val l = "period_ad_playback_state"
            @JvmField val m: e_2.a_2<e_2> = MultiFunctionHelper(16)
        }
    }
}

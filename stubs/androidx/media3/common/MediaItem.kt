package androidx.media3.common

import android.net.Uri
import android.support.v4.media.MultiFunctionHelper
import android.support.v4.media.MultiTypeBundleHelper
import androidx.camera.camera2.internal.MultiTypeCallback
import androidx.camera.core.impl.c0
import java.util.UUID

/**
 * Stand-in for media3's media item (media3 is not served by the registries here): its id, clipping,
 * local configuration, live configuration, metadata and request metadata, saved under keys [h] to
 * [m] and rebuilt by [n] (the app's `MultiFunctionHelper`). [a_2] is its ad configuration, the ad
 * tag [a] built by [a_3] and saved under key [b]; [f_2] a subtitle track; [g] an empty item.
 */
class MediaItem(
    @JvmField val mediaId: String,
    @JvmField val clippingConfiguration: b_2,
    @JvmField val localConfiguration: d_2?,
    @JvmField val liveConfiguration: LiveConfiguration,
    @JvmField val mediaMetadata: MediaMetadata,
    @JvmField val requestMetadata: RequestMetadata
) : e_2 {
    /** How much of the media plays; [l] rebuilds one from its bundle. */
    open class ClippingConfiguration(@JvmField val startPositionMs: Long, @JvmField val endPositionMs: Long) : e_2 {
        companion object {
            @JvmField val START = "clipping_start_ms"
            @JvmField val END = "clipping_end_ms"

            @JvmField
            val l = e_2.a_2<e_2> { bundle -> b_2(bundle.getLong(START, 0L), bundle.getLong(END, Long.MIN_VALUE)) }
        }
    }

    /** The clipping a media item keeps; [m] plays all of it. */
    class b_2(startPositionMs: Long, endPositionMs: Long) : ClippingConfiguration(startPositionMs, endPositionMs) {
        companion object {
            @JvmField val m = b_2(0L, Long.MIN_VALUE)
        }
    }

    /**
     * Where the media is: its uri, mime type, DRM and ad configurations, stream keys, cache key,
     * subtitle tracks and tag, saved under keys [i] to [o] and rebuilt by [p] (the app's
     * `MultiTypeBundleHelper`).
     */
    class d_2(
        @JvmField val a: Uri,
        @JvmField val b: String?,
        @JvmField val c: c_2?,
        @JvmField val d: a_2?,
        @JvmField val e: List<*>,
        @JvmField val f: String?,
        @JvmField val g: List<f_2>,
        @JvmField val h: Any?
    ) : e_2 {
        companion object {
            @JvmField val i = "local_uri"
            @JvmField val j = "local_mime_type"
            @JvmField val k = "local_drm_configuration"
            @JvmField val l = "local_ads_configuration"
            @JvmField val m = "local_stream_keys"
            @JvmField val n = "local_custom_cache_key"
            @JvmField val o = "local_subtitle_configurations"
            @JvmField val p: e_2.a_2<e_2> = MultiTypeBundleHelper(11)
        }
    }

    /** A DRM configuration: its scheme, saved under key [SCHEME] and rebuilt by [q]. */
    class c_2(@JvmField val a: UUID) : e_2 {
        companion object {
            @JvmField val SCHEME = "drm_scheme"

            @JvmField
            val q = e_2.a_2<e_2> { bundle -> c_2(UUID.fromString(bundle.getString(SCHEME))) }
        }
    }

    /**
     * The target offset, its bounds and the playback speed bounds of a live stream ([a] to [e]),
     * saved under keys [g] to [k] and rebuilt by [l] (the app's `MultiFunctionHelper`); [f] sets
     * none of them.
     */
    class LiveConfiguration(
        @JvmField val a: Long,
        @JvmField val b: Long,
        @JvmField val c: Long,
        @JvmField val d: Float,
        @JvmField val e: Float
    ) : e_2 {
        companion object {
            @JvmField val f = LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -Float.MAX_VALUE, -Float.MAX_VALUE)
            @JvmField val g = "live_target_offset_ms"
            @JvmField val h = "live_min_offset_ms"
            @JvmField val i = "live_max_offset_ms"
            @JvmField val j = "live_min_speed"
            @JvmField val k = "live_max_speed"
            @JvmField val l: e_2.a_2<e_2> = MultiFunctionHelper(15)
        }
    }

    /** The uri and search query the item was asked for with, rebuilt by [g]; [c] has neither. */
    class RequestMetadata(@JvmField val mediaUri: Uri?, @JvmField val searchQuery: String?) : e_2 {
        companion object {
            @JvmField val URI = "request_media_uri"
            @JvmField val QUERY = "request_search_query"
            @JvmField val c = RequestMetadata(null, null)

            @JvmField
            val g = e_2.a_2<e_2> { bundle -> RequestMetadata(bundle.getParcelable(URI), bundle.getString(QUERY)) }
        }
    }

    companion object {
        @JvmField val h = "media_id"
        @JvmField val i = "media_live_configuration"
        @JvmField val j = "media_metadata"
        @JvmField val k = "media_clipping"
        @JvmField val l = "media_request_metadata"
        @JvmField val m = "media_local_configuration"
        @JvmField val n: e_2.a_2<e_2> = MultiFunctionHelper(14)
        @JvmField val g = MediaItem("", b_2.m, null, LiveConfiguration.f, MediaMetadata.I, RequestMetadata.c)
    }

    /**
     * A subtitle track: its uri, mime type, language, selection and role flags, label and id, as
     * its builder [a_2] collects them, saved under keys [h] to [n].
     */
    class f_2(builder: a_2) : e_2 {
        @JvmField val a: android.net.Uri = builder.a
        @JvmField val b: String? = builder.b
        @JvmField val c: String? = builder.c
        @JvmField val d: Int = builder.d
        @JvmField val e: Int = builder.e
        @JvmField val f: String? = builder.f
        @JvmField val g: String? = builder.g

        class a_2(@JvmField val a: android.net.Uri) {
            @JvmField var b: String? = null
            @JvmField var c: String? = null
            @JvmField var d: Int = 0
            @JvmField var e: Int = 0
            @JvmField var f: String? = null
            @JvmField var g: String? = null
        }

        companion object {
            @JvmField val h = "subtitle_uri"
            @JvmField val i = "subtitle_mime_type"
            @JvmField val j = "subtitle_language"
            @JvmField val k = "subtitle_selection_flags"
            @JvmField val l = "subtitle_role_flags"
            @JvmField val m = "subtitle_label"
            @JvmField val n = "subtitle_id"

            @Suppress("UNCHECKED_CAST")
            @JvmField val o = c0(7) as e_2.a_2<f_2>
        }
    }

    class a_2(builder: a_3) : Bundleable, e_2 {
        @JvmField
        val a: Uri = builder.a

        class a_3(@JvmField val a: Uri)

        companion object {
            @JvmField
            val b: String = "ads_configuration_ad_tag_uri"

            /** Rebuilds one through the app's `MultiTypeCallback`. */
            @JvmField
            val c = e_2.a_2<e_2> { bundle -> MultiTypeCallback(6).fromBundle(bundle) as a_2 }
        }
    }
}

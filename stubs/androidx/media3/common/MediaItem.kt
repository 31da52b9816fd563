package androidx.media3.common

import android.net.Uri

/**
 * Stand-in for media3's media item (media3 is not served by the registries here): [a_2] is its ad
 * configuration, the ad tag [a] built by [a_3] and saved under key [b]; [f_2] a subtitle track.
 */
class MediaItem {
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
        }
    }

    class a_2(builder: a_3) : Bundleable {
        @JvmField
        val a: Uri = builder.a

        class a_3(@JvmField val a: Uri)

        companion object {
            @JvmField
            val b: String = "ads_configuration_ad_tag_uri"
        }
    }
}

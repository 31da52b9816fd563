package androidx.media3.common

import android.net.Uri

/**
 * Stand-in for media3's media item (media3 is not served by the registries here): [a_2] is its ad
 * configuration, the ad tag [a] built by [a_3] and saved under key [b].
 */
class MediaItem {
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

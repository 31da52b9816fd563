package androidx.media3.common

/**
 * Stand-in for media3's media metadata (media3 is not served here): its title, saved under key
 * [TITLE] and rebuilt by [j1]; [I] has none.
 */
class MediaMetadata(@JvmField val title: CharSequence?) : e_2 {
    companion object {
        @JvmField val TITLE = "metadata_title"
        @JvmField val I = MediaMetadata(null)

        @JvmField
        val j1 = e_2.a_2<e_2> { bundle -> MediaMetadata(bundle.getCharSequence(TITLE)) }
    }
}

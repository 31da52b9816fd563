package androidx.media3.common

/** Stand-in for media3's thumbs rating (media3 is not served here): rated or not, up or down. */
class ThumbRating(@JvmField val rated: Boolean, @JvmField val up: Boolean) : p() {
    companion object {
        @JvmField
        val g = e_2.a_2 { bundle -> ThumbRating(bundle.getBoolean("rating_rated"), bundle.getBoolean("rating_thumbs_up")) }
    }
}

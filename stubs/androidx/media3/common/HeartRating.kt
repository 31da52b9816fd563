package androidx.media3.common

/** Stand-in for media3's heart rating (media3 is not served here): rated or not, heart or not. */
class HeartRating(@JvmField val rated: Boolean, @JvmField val heart: Boolean) : p() {
    companion object {
        @JvmField
        val g = e_2.a_2 { bundle -> HeartRating(bundle.getBoolean("rating_rated"), bundle.getBoolean("rating_heart")) }
    }
}

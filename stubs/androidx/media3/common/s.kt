package androidx.media3.common

/**
 * Stand-in for media3's short-named star rating (media3 is not served here): stars out of a
 * maximum, -1 when unrated.
 */
class s(@JvmField val maxStars: Int, @JvmField val stars: Float) : p() {
    companion object {
        @JvmField
        val g = e_2.a_2 { bundle -> s(bundle.getInt("rating_max_stars", 5), bundle.getFloat("rating_stars", -1f)) }
    }
}

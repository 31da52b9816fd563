package androidx.media3.common

/** Stand-in for media3's percentage rating (media3 is not served here): -1 when unrated. */
class PercentageRating(@JvmField val percent: Float) : p() {
    companion object {
        @JvmField
        val e = e_2.a_2 { bundle -> PercentageRating(bundle.getFloat("rating_percent", -1f)) }
    }
}

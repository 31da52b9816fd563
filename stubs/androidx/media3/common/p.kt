package androidx.media3.common

/**
 * Stand-in for media3's rating (media3 is not served by the registries here): a saved rating
 * names its kind under key [a] (0 heart, 1 percentage, 2 stars, 3 thumbs).
 */
abstract class p : e_2 {
    companion object {
        @JvmField
        val a = "rating_type"

        /** Rebuilds a rating of any kind through the app's `c0`. */
        @JvmField
        val b: e_2.a_2<e_2> = androidx.camera.core.impl.c0(0)
    }
}

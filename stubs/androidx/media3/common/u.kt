package androidx.media3.common

/**
 * Stand-in for media3's short-named shuffle order (media3 is not served here): its length [a],
 * saved under key [LENGTH] and rebuilt by [h].
 */
class u(@JvmField val a: Int) : e_2 {
    companion object {
        @JvmField val LENGTH = "shuffle_order_length"

        @JvmField
        val h = e_2.a_2<e_2> { bundle -> u(bundle.getInt(LENGTH)) }
    }
}

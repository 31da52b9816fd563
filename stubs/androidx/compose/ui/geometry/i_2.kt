package androidx.compose.ui.geometry

/**
 * Stand-in for Compose's short-named size (Compose UI is not in the build): [d] the unset size,
 * [d] of a packed size its width, [b] its height.
 */
object i_2 {
    @JvmField
    val d: Long = 0x7FC000007FC00000L

    @JvmStatic
    fun d(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}

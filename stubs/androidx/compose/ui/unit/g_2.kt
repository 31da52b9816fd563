package androidx.compose.ui.unit

/**
 * Stand-in for Compose's short-named dp size (Compose UI is not in the build): [d] the unset
 * size, [b] a packed size's width, [a] its height.
 */
object g_2 {
    @JvmField
    val d: Long = 0x7FC000007FC00000L

    @JvmStatic
    fun b(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun a(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}

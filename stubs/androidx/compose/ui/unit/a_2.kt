package androidx.compose.ui.unit

/**
 * Stand-in for Compose's short-named unit packing (Compose UI is not in the build): [c] packs a
 * width and height in dp, [g] a text size of a unit type.
 */
object a_2 {
    @JvmStatic
    fun c(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun g(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

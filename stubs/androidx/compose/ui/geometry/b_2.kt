package androidx.compose.ui.geometry

/** Stand-in for Compose's short-named size packing (Compose UI is not in the build). */
object b_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

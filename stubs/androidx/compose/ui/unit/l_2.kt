package androidx.compose.ui.unit

/**
 * Stand-in for Compose's short-named text unit (Compose UI is not in the build): [b] a packed
 * size's unit type, [c] its value.
 */
object l_2 {
    @JvmStatic
    fun b(value: Long): Long = value and 0xFF00000000L

    @JvmStatic
    fun c(value: Long): Float = Float.fromBits((value and 0xFFFFFFFFL).toInt())
}

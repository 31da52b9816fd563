package androidx.compose.ui.unit

/**
 * Stand-in for Compose's short-named text unit type (Compose UI is not in the build): [c] is sp,
 * [a] compares two types.
 */
object m {
    @JvmField
    val c: Long = 0x100000000L

    @JvmStatic
    fun a(type: Long, other: Long): Boolean = type == other
}

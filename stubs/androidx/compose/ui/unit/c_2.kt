package androidx.compose.ui.unit

/**
 * Stand-in for Compose's short-named density (Compose UI is not in the build): [density] pixels a
 * dp, [v0] the font scale; [w0] turns dp into pixels and [R] pixels into dp.
 */
interface c_2 {
    val density: Float

    fun v0(): Float

    fun w0(dp: Float): Float = dp * density

    fun R(px: Float): Float = px / density
}

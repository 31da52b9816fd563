package androidx.compose.ui.graphics

/**
 * Stand-in for Compose's colour value (Compose UI graphics is not in the build): the packed
 * colour [a] (ARGB in its upper 32 bits); [i] writes one out.
 */
class u(@JvmField val a: Long) {
    override fun toString(): String = i(a)

    override fun equals(other: Any?): Boolean = other is u && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic
        fun i(value: Long): String = "Color(#" + "%08X".format((value ushr 32).toInt()) + ")"
    }
}

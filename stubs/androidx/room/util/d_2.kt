package androidx.room.util

/**
 * Stand-in for Room's short-named table-info entry (the served Room has no such name): the
 * [name] and [columns] of an index, as its messages write it.
 */
class d_2(@JvmField val name: String, @JvmField val columns: List<String>) {
    override fun toString(): String = "Index{name='$name', columns=$columns}"
}

package androidx.arch.core.util

/** Stand-in for a short-named arch-core function (the served arch core has no such name). */
fun interface a_2<I, O> {
    fun apply_2(input: I): O
}

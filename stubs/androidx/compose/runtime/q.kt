package androidx.compose.runtime

/**
 * Stand-in for a short-named Compose composer (the served runtime has no such name): [b] keeps a
 * value as the state it hands back; the same value keeps the same state.
 */
class q {
    private val remembered = HashMap<Any?, L>()

    fun b(value: Any?): L? = remembered.getOrPut(value) { L(value) }
}

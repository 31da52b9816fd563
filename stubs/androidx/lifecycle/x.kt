package androidx.lifecycle

/**
 * Stand-in for lifecycle-process's process lifecycle owner under its short name: [b] gives the
 * shared owner, whose registry [f] tells the process's state [Registry.d] (that of
 * [ProcessLifecycleOwner]).
 */
class x private constructor() {
    @JvmField
    val f = Registry()

    class Registry {
        val d: Lifecycle.State get() = ProcessLifecycleOwner.get().lifecycle.currentState
    }

    companion object {
        private val owner = x()

        @JvmStatic
        fun b(): x = owner
    }
}

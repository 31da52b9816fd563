package androidx.work.impl.utils.futures

/**
 * Stand-in for WorkManager's settable future (short name `a_2`): [a] is its state, a value set
 * with [k] or an [AbstractFuture.b_2] once cancelled.
 */
class a_2<V> : AbstractFuture<V>() {
    @JvmField
    var a: Any? = null

    fun k(value: V?): Boolean {
        if (a != null) return false
        a = value ?: NULL
        return true
    }

    fun cancel(mayInterrupt: Boolean): Boolean {
        if (a != null && a !is AbstractFuture.b_2) return false
        a = AbstractFuture.b_2(mayInterrupt)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun get(): V? = a.takeIf { it !== NULL && it !is AbstractFuture.b_2 } as V?

    private companion object {
        val NULL = Any()
    }
}

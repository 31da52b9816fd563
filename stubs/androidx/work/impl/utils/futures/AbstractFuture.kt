package androidx.work.impl.utils.futures

/** Stand-in for WorkManager's future base: its state `b_2` marks a cancelled future. */
abstract class AbstractFuture<V> {
    /** The state of a cancelled future, and whether it interrupted. */
    class b_2(@JvmField val a: Boolean)
}

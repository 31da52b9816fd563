package androidx.work.impl.utils

import androidx.work.impl.utils.futures.a_2

/**
 * Stand-in for WorkManager's foreground-info step (short name `u`): once the work's future [a]
 * is cancelled the step is cancelled too; else it hands on what [d] gives.
 */
class u(@JvmField val a: a_2<*>, @JvmField val d: Supplier) {
    /** Gives the value the step hands on. */
    fun interface Supplier {
        fun a(): Any?
    }
}

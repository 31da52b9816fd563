package androidx.work.impl

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.a_2

/**
 * Stand-in for WorkManager's short-named worker wrapper (WorkManager is not served here): it runs
 * the work of spec [d]; [q] is the future of the work's result, cancelled when the work is stopped.
 */
class J(@JvmField val d: WorkSpec, @JvmField val q: a_2<*> = a_2<Any?>())

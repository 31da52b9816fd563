package androidx.work.impl

import androidx.work.impl.utils.futures.a_2

/**
 * Stand-in for WorkManager's short-named worker wrapper (WorkManager is not served here): [q] is
 * the future of the work's result, cancelled when the work is stopped.
 */
class J(@JvmField val q: a_2<*>)

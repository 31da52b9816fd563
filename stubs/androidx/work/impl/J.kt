package androidx.work.impl

import androidx.work.impl.model.WorkSpec

/** Stand-in for WorkManager's short-named worker wrapper (WorkManager is not served here): it runs the work of spec [d]. */
class J(@JvmField val d: WorkSpec)

package androidx.work.impl.constraints.trackers

/** Stand-in for WorkManager's short-named constraint tracker (not served here): [e] is the state it last saw. */
class g_2<T>(@JvmField var e: T)

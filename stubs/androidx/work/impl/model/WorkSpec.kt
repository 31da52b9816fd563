package androidx.work.impl.model

/** Stand-in for WorkManager's work spec (WorkManager is not served here): its [id] and [generation]. */
class WorkSpec(@JvmField val id: String, @JvmField val generation: Int = 0)

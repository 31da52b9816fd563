package androidx.work.impl.model

/** Stand-in for WorkManager's work id with its generation (WorkManager is not served here): [a] is the work spec id. */
data class WorkGenerationalId(@JvmField val a: String, @JvmField val generation: Int)

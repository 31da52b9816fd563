package androidx.work.impl.model

/** Stand-in for WorkManager's short-named work spec helpers (WorkManager is not served here): [a] gives a spec's generational id. */
object u {
    @JvmStatic
    fun a(spec: WorkSpec): WorkGenerationalId = WorkGenerationalId(spec.id, spec.generation)
}

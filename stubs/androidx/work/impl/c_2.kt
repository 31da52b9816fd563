package androidx.work.impl

import androidx.work.impl.model.WorkGenerationalId

/** Stand-in for WorkManager's short-named execution listener (WorkManager is not served here): [d] hears that a work ran and whether it is to run again. */
interface c_2 {
    fun d(id: WorkGenerationalId, needsReschedule: Boolean)
}

package androidx.work.impl

/**
 * Stand-in for WorkManager's short-named processor (WorkManager is not served here): the workers
 * running by work spec id ([d] finds one, [b] drops it), guarded by the lock [k], and the
 * listeners [j] told when a work ends.
 */
class p {
    @JvmField
    val k = Any()

    @JvmField
    val j = ArrayList<c_2>()

    private val running = HashMap<String, J>()

    fun start(worker: J) {
        synchronized(k) { running[worker.d.id] = worker }
    }

    fun d(workSpecId: String): J? = running[workSpecId]

    fun b(workSpecId: String): J? = running.remove(workSpecId)
}

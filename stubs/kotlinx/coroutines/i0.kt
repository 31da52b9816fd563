package kotlinx.coroutines

/**
 * Stand-in for the coroutines library's short-named job handle: [a] cancels [job] with an optional
 * cause.
 */
class i0(@JvmField val job: Job) {
    fun a(cause: CancellationException?) = job.cancel(cause)
}

package androidx.work.impl.constraints

/** Stand-in for WorkManager's short-named constraint listener (not served here): [a] hears the tracked state. */
fun interface a_2<T> {
    fun a(state: T)
}

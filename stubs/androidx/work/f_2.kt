package androidx.work

/** Stand-in for WorkManager's short-named logger (WorkManager is not served here): [a] gives the logger. */
object f_2 {
    @JvmStatic
    fun a(): f_2 = this
}

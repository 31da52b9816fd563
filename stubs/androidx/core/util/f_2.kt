package androidx.core.util

/** AndroidX core's state check under the short name the app calls (argument order differs from the served Preconditions): [f] throws when [state] is false. */
object f_2 {
    @JvmStatic
    fun f(message: String, state: Boolean) {
        check(state) { message }
    }
}

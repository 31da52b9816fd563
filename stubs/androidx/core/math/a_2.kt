package androidx.core.math

/**
 * Stand-in for the core library's short-named math helper, of which the app keeps one shared
 * instance; it also holds the app's communicator [a], set when the app starts.
 */
class a_2 {
    companion object {
        @JvmField
        var a: Any? = null

        /** The communicator; reading it before the app has set it throws, as an unset lateinit would. */
        val communicator: Any
            get() = a ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
    }
}

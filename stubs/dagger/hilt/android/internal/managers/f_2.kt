package dagger.hilt.android.internal.managers

/** Stand-in for Hilt's short-named fragment component manager. */
class f_2 {
    /** The entry point that hands out the child (fragment) component builder. */
    interface a_2 {
        fun d(): Any
    }
}

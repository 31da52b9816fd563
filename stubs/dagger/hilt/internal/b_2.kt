package dagger.hilt.internal

/** Stand-in for Hilt's short-named component holder: [ge] gives the component it holds. */
interface b_2 {
    fun ge(): Any
}

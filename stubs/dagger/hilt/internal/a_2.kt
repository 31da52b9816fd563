package dagger.hilt.internal

/** Stand-in for Hilt's short-named generated component marker. */
interface a_2

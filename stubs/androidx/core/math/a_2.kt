package androidx.core.math

/** Stand-in for the core library's short-named math helper, of which the app keeps one shared instance. */
class a_2

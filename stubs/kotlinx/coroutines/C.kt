package kotlinx.coroutines

/** Stand-in for the coroutines library's short name of a coroutine scope. */
typealias C = CoroutineScope

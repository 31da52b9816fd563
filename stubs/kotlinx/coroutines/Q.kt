package kotlinx.coroutines

/** Stand-in for the coroutines library's short-named dispatcher holder: [b] is the IO dispatcher. */
object Q {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

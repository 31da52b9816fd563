package kotlinx.coroutines

/** Stand-in for the coroutines library's short-named dispatcher holder: [a] is the main dispatcher, [b] the IO dispatcher. */
object Q {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

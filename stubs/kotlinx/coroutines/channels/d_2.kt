package kotlinx.coroutines.channels

/** Stand-in for the coroutines library's short name of a channel (the menu's subcategory taps). */
typealias d_2<E> = Channel<E>

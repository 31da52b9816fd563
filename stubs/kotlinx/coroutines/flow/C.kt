package kotlinx.coroutines.flow

/** Stand-in for the coroutines library's short name of a flow that holds a state (the menu's loading state). */
typealias C<T> = StateFlow<T>

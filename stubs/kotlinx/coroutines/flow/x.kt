package kotlinx.coroutines.flow

/** Stand-in for the coroutines library's short name of a flow of events shared by its collectors (the menu's action items). */
typealias x<T> = SharedFlow<T>

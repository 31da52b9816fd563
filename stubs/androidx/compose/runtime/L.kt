package androidx.compose.runtime

/**
 * Stand-in for a short-named Compose runtime state (the served runtime has no such name): the
 * value [a] a composer remembered.
 */
class L(@JvmField val a: Any?)

package com.google.firebase.firestore.local

/**
 * Stand-in for Firestore's short-named overlay migration (not served here): [run] rebuilds, in one
 * transaction of [a], the overlays of every user's pending mutations when data_migrations asks for it.
 */
class K(@JvmField val a: SQLitePersistence) {
    fun run() = a.i("build overlays", androidx.activity.TaskRunnable(this, 8))
}

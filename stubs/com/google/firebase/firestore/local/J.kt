package com.google.firebase.firestore.local

import android.database.Cursor
import java.util.function.Consumer

/**
 * Stand-in for Firestore's short-named row callback (not served here); kind 0 reads data_migrations
 * rows and sets [holder]'s first element once the overlay migration is among them.
 */
class J(private val holder: Array<Boolean>, private val kind: Int) : Consumer<Cursor> {
    override fun accept(row: Cursor) {
        check(kind == 0) { "Only kind 0 of this callback is built" }
        if (row.getString(0) == SQLitePersistence.BUILD_OVERLAYS) holder[0] = true
    }
}

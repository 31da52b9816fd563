package com.google.firebase.firestore.local

import android.database.sqlite.SQLiteDatabase

/**
 * Stand-in for Firestore's short-named SQLite schema (not served here): [upgrade] creates the
 * tables of database [a] that are missing; a new database also asks for the overlay migration.
 */
class W(@JvmField val a: SQLiteDatabase) {
    fun upgrade() {
        if (!tableExists("remote_documents")) {
            a.execSQL("CREATE TABLE remote_documents (path TEXT, read_time_seconds INTEGER, read_time_nanos INTEGER, contents BLOB, PRIMARY KEY (path))")
            a.execSQL("CREATE TABLE mutation_queues (uid TEXT, last_acknowledged_batch_id INTEGER, last_stream_token BLOB, PRIMARY KEY (uid))")
            a.execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))")
            a.execSQL("INSERT INTO data_migrations (migration_name) VALUES (?)", arrayOf(SQLitePersistence.BUILD_OVERLAYS))
        }
        if (!tableExists("index_configuration")) androidx.activity.TaskRunnable(this, 9).run()
    }

    private fun tableExists(table: String): Boolean =
        a.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)).use { it.moveToFirst() }
}

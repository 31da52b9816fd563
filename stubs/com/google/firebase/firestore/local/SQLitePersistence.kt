package com.google.firebase.firestore.local

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.util.g_2
import java.util.function.Consumer

/**
 * Stand-in for Firestore's SQLite persistence (not served here): the database [db], its remote
 * document cache [e] and, by user, the overlay cache ([a]), index manager ([b]) and mutation queue
 * ([c]); [start] brings the schema up to date and runs the overlay migration; [i] runs a named
 * transaction, [m] a statement, [n] a query.
 */
class SQLitePersistence(@JvmField val db: SQLiteDatabase) {
    @JvmField
    val e = RemoteDocumentCache()

    private val overlayCaches = HashMap<String?, DocumentOverlayCache>()
    private val indexManagers = HashMap<String?, IndexManager>()
    private val mutationQueues = HashMap<String?, I>()

    fun start() {
        W(db).upgrade()
        K(this).run()
    }

    fun a(user: User): DocumentOverlayCache = overlayCaches.getOrPut(user.uid) { DocumentOverlayCache() }

    fun b(user: User): IndexManager = indexManagers.getOrPut(user.uid) { IndexManager(emptyList()) }

    fun c(user: User, indexManager: IndexManager): I = mutationQueues.getOrPut(user.uid) { I(this, user) }

    fun i(name: String, task: Runnable) = i(name, g_2 { task.run() })

    fun <T> i(name: String, task: g_2<T>): T {
        db.beginTransaction()
        try {
            return task.get().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    fun m(sql: String, vararg args: Any?) = db.execSQL(sql, args)

    fun n(sql: String) = Query(sql)

    inner class Query(private val sql: String) {
        /** Hands each row to [consumer]; how many there were. */
        fun c(consumer: Consumer<Cursor>): Int = d().use { cursor ->
            var rows = 0
            while (cursor.moveToNext()) {
                consumer.accept(cursor)
                rows++
            }
            rows
        }

        fun d(): Cursor = db.rawQuery(sql, null)
    }

    companion object {
        const val BUILD_OVERLAYS = "BUILD_OVERLAYS"
    }
}

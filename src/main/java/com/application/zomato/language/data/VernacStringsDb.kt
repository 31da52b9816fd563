/*
 * Keeps translated strings in one SQLite table with the string key as primary key, and hands out a
 * single DAO bound to this helper.
 */
package com.application.zomato.language.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The local store of the app's translated strings.
 */
class VernacStringsDb(context: Context) : SQLiteOpenHelper(context, "vernac_strings.db", null, 1) {
    /**
     * Built on the first vernacStringsDao call and reused after that.
     */
    private val dao by lazy { VernacStringsDao(this) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE vernac_strings (string_key TEXT PRIMARY KEY, string_value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // A schema version change drops every stored string and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS vernac_strings")
        onCreate(db)
    }

    fun vernacStringsDao(): VernacStringsDao = dao
}

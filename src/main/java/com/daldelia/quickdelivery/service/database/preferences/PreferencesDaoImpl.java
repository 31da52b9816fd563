/*
 * Implements PreferencesDao over a RoomDatabase. getPreference reads one row through a pooled
 * query with a cancellation signal. insertPreference writes through a compiled INSERT OR REPLACE
 * inside an explicit transaction. savePreference passes a DaoDefaultImplsCaller built from this
 * DAO and the item to withTransaction.
 */
package com.daldelia.quickdelivery.service.database.preferences;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldelia.quickdelivery.service.database.cart.DaoDefaultImplsCaller;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * PreferencesDao over quick delivery's database, in the form Room generates for it.
 */
public final class PreferencesDaoImpl implements PreferencesDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PreferencesItem> insertionAdapter;

    public PreferencesDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PreferencesItem>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `preferences` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, PreferencesItem entity) {
                // key is NOT NULL, so it is bound directly; value may be null and then binds SQL
                // NULL.
                statement.bindString(1, entity.getKey());
                if (entity.getValue() == null) statement.bindNull(2); else statement.bindString(2, entity.getValue());
            }
        };
    }

    @Override
    public Object getPreference(@NonNull String key, @NonNull Continuation<? super PreferencesItem> continuation) {
        // The query has one argument slot, and the key is bound to it before the query runs.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preferences WHERE `key` = ?", 1);
        query.bindString(1, key);
        // false runs this as a read outside a transaction; the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.Companion.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // Columns are read by index, 0 for key and 1 for value, in the preferences table's
                // column order. An unknown key finds no row and gives null.
                return cursor.moveToFirst() ? new PreferencesItem(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1)) : null;
            } finally {
                // The query goes back to Room's pool only after the cursor is closed, whether
                // reading succeeded or threw.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertPreference(@NonNull PreferencesItem item, @NonNull Continuation<? super Unit> continuation) {
        // true runs this as a write, and the insert commits only if it returns normally.
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertionAdapter.insert(item);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object savePreference(@NonNull PreferencesItem item, @NonNull Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(database, new DaoDefaultImplsCaller(1, this, item), continuation);
    }
}

/*
 * Supplies the open helper whose delegate creates `active_orders` and the schema hash row, starts
 * change tracking for that table when the database opens, empties it in clearAllTables, and makes
 * one ActiveOrderDaoImpl on first request.
 */
package com.zomato.android.zcommons.aerobar.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * AeroBarDatabase in the form Room generates for it; Room.databaseBuilder finds it by this name.
 */
public final class AeroBarDatabase_Impl extends AeroBarDatabase {
    /**
     * volatile, so the double-checked creation in activeOrderDao publishes a fully built DAO to
     * other threads.
     */
    private volatile ActiveOrderDao activeOrderDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // This column order, order_id then data, is the one ActiveOrderDaoImpl reads by
                // position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `active_orders` (`order_id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`order_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that Room compares on later opens with the one passed
                // to RoomOpenHelper below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aerobar_1')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `active_orders`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // Starts tracking changes to the tables named in createInvalidationTracker once
                // the database is open.
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aerobar_1", "aerobar_1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only active_orders is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "active_orders");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since it writes to the database.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deletes the rows but keeps the table; the transaction makes the delete
            // all-or-nothing.
            db.execSQL("DELETE FROM `active_orders`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ActiveOrderDao activeOrderDao() {
        // The unlocked read serves later calls without locking; the second check under the lock
        // stops two first callers from each making a DAO.
        if (activeOrderDao == null) {
            synchronized (this) {
                if (activeOrderDao == null) activeOrderDao = new ActiveOrderDaoImpl(this);
            }
        }
        return activeOrderDao;
    }
}

/*
 * Supplies the open helper that creates both tables and Room's master table, the invalidation
 * tracker over cart_items and preferences, the clearing of all rows, and lazily built DAOs. On
 * open it records the database and starts the invalidation tracker, which is what lets
 * getCartItems' LiveData refresh after writes.
 */
package com.daldelia.quickdelivery.service.database.cart;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daldelia.quickdelivery.service.database.preferences.PreferencesDao;
import com.daldelia.quickdelivery.service.database.preferences.PreferencesDaoImpl;

import java.util.HashMap;

/**
 * CartDatabase in the form Room generates for it; Room.databaseBuilder finds it by this name.
 */
public final class CartDatabase_Impl extends CartDatabase {
    /**
     * Volatile for the double-checked creation in cartDao and preferencesDao.
     */
    private volatile CartDao cartDao;
    private volatile PreferencesDao preferencesDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The columns mirror CartItemEntity: non-null Kotlin Int fields become NOT NULL
                // and nullable ones allow NULL. product_id is the primary key that INSERT OR
                // REPLACE relies on to overwrite rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`product_id` INTEGER NOT NULL, `merchant_id` INTEGER, "
                        + "`product_name` TEXT, `quantity` INTEGER, `unavailable_quantity` INTEGER NOT NULL, `price` REAL, "
                        + "`mrp` REAL, `unit` TEXT, `inventory` INTEGER, `image_url` TEXT, `add_timestamp` TEXT, "
                        + "`updation_timestamp` TEXT, PRIMARY KEY(`product_id`))");
                // key is quoted because KEY is an SQL keyword. As the primary key, it makes an
                // insert with an existing key replace that row's value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // This table holds the identity hash that RoomOpenHelper compares, when the
                // database opens, with the "qd_cart_1" passed below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'qd_cart_1')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `cart_items`");
                db.execSQL("DROP TABLE IF EXISTS `preferences`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Set before the tracker is initialised, since the tracker works on the open
                // database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Accepts whatever schema it finds, without checking its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "qd_cart_1", "qd_cart_1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // These table names are the ones observers such as getCartItems can watch; a table not
        // listed here could not be observed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "cart_items", "preferences");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure leaves both tables unchanged.
            beginTransaction();
            db.execSQL("DELETE FROM `cart_items`");
            db.execSQL("DELETE FROM `preferences`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public CartDao cartDao() {
        // The lock is taken only while the DAO is still null, so each database keeps one DAO of
        // each kind.
        if (cartDao == null) {
            synchronized (this) {
                if (cartDao == null) cartDao = new CartDaoImpl(this);
            }
        }
        return cartDao;
    }

    @Override
    public PreferencesDao preferencesDao() {
        if (preferencesDao == null) {
            synchronized (this) {
                if (preferencesDao == null) preferencesDao = new PreferencesDaoImpl(this);
            }
        }
        return preferencesDao;
    }
}

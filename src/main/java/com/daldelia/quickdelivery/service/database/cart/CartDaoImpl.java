/*
 * Implements CartDao against a RoomDatabase. An insertion adapter and three shared statements are
 * compiled once in the constructor and reused by the suspend methods, which run through
 * CoroutinesRoom.execute. getCartItems builds its LiveData from the invalidation tracker on
 * cart_items. saveItem and saveItems hand work objects, built from this DAO and their arguments,
 * to withTransaction, so everything those objects write commits or rolls back together.
 */
package com.daldelia.quickdelivery.service.database.cart;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * CartDao over the cart database, in the form Room generates for it.
 */
public final class CartDaoImpl implements CartDao {
    public final RoomDatabase database;
    /**
     * Compiled once as INSERT OR REPLACE; an insert with an existing product_id overwrites the
     * whole row.
     */
    private final EntityInsertionAdapter<CartItemEntity> insertionAdapter;
    /**
     * A SharedSQLiteStatement keeps one compiled statement for reuse, so each use must acquire it
     * and release it afterwards.
     */
    private final SharedSQLiteStatement deleteItemStatement;
    /**
     * In both update statements, ?1 takes the product id and ?2 the quantity.
     */
    public final SharedSQLiteStatement updateCartItemStatement;
    public final SharedSQLiteStatement updateCartQuantityStatement;

    public CartDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CartItemEntity>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // The twelve placeholders are bound by position in bind below, so the column list
                // and the bind indexes must change together.
                return "INSERT OR REPLACE INTO `cart_items` (`product_id`,`merchant_id`,`product_name`,`quantity`,"
                        + "`unavailable_quantity`,`price`,`mrp`,`unit`,`inventory`,`image_url`,`add_timestamp`,"
                        + "`updation_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, CartItemEntity entity) {
                // product_id is the NOT NULL primary key, so it is bound directly; nullable
                // columns go through the helpers, which bind NULL for null.
                statement.bindLong(1, entity.getProductId());
                bindLong(statement, 2, entity.getMerchantId());
                bindString(statement, 3, entity.getProductName());
                bindLong(statement, 4, entity.getQuantity());
                // unavailable_quantity is a non-null Int and is also bound directly.
                statement.bindLong(5, entity.getUnavailableQuantity());
                // Price and mrp are bound as REAL, or as NULL when absent.
                if (entity.getPrice() == null) statement.bindNull(6); else statement.bindDouble(6, entity.getPrice());
                if (entity.getMrp() == null) statement.bindNull(7); else statement.bindDouble(7, entity.getMrp());
                bindString(statement, 8, entity.getUnit());
                bindLong(statement, 9, entity.getInventory());
                bindString(statement, 10, entity.getImageUrl());
                bindString(statement, 11, entity.getAddTimestamp());
                bindString(statement, 12, entity.getUpdationTimestamp());
            }
        };
        this.deleteItemStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM cart_items WHERE product_id = ?";
            }
        };
        this.updateCartItemStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE cart_items SET quantity = ?2 WHERE product_id = ?1";
            }
        };
        this.updateCartQuantityStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE cart_items SET quantity = ?2 WHERE product_id = ?1";
            }
        };
    }

    /**
     * A null Integer becomes SQL NULL; otherwise the value is unboxed to a long, so quantity 3
     * binds 3.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    @Override
    @NonNull
    public LiveData<List<CartItemEntity>> getCartItems() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cart_items", 0);
        // The LiveData re-runs the query for active observers whenever a write invalidates
        // cart_items. false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"cart_items"}, false,
                new CartItemsQueryCallable(this, query));
    }

    @Override
    public Object insertItem(@NonNull CartItemEntity item, @NonNull Continuation<? super Unit> continuation) {
        // true makes execute run the block as a write in a transaction. The explicit begin,
        // setTransactionSuccessful and end below commit only if insert returns without throwing.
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
    public Object deleteItem(int productId, @NonNull Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            // The statement is bound before the transaction opens, and the outer finally returns
            // it for reuse even if the delete throws.
            SupportSQLiteStatement statement = deleteItemStatement.acquire();
            statement.bindLong(1, productId);
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteItemStatement.release(statement);
            }
        }, continuation);
    }

    @Override
    public Object updateCartItem(String productId, int quantity, @NonNull Continuation<? super Unit> continuation) {
        // Both update methods pass callables, built from this DAO and their arguments, to execute
        // as writes in a transaction.
        return CoroutinesRoom.Companion.execute(database, true, new UpdateCartItemCallable(this, productId, quantity), continuation);
    }

    @Override
    public Object updateCartQuantity(int productId, int quantity, @NonNull Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(database, true, new UpdateCartQuantityCallable(this, productId, quantity), continuation);
    }

    @Override
    public Object saveItem(@NonNull CartItemEntity item, @NonNull Continuation<? super Unit> continuation) {
        // withTransaction suspends until it holds a transaction and runs the work inside it; a
        // throw rolls back every write made within.
        return RoomDatabaseKt.withTransaction(database, new DaoDefaultImplsCaller(0, this, item), continuation);
    }

    @Override
    public Object saveItems(@NonNull CartItemEntity[] items, @NonNull Continuation<? super Unit> continuation) {
        // Whatever the invoker writes for the array commits as one or not at all.
        return RoomDatabaseKt.withTransaction(database, new DaoDefaultImplsInvoker(0, items, this), continuation);
    }
}

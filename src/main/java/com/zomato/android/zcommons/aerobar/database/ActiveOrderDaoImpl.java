/*
 * Implements ActiveOrderDao in suspend form, each method taking a Continuation. The read runs
 * through CoroutinesRoom with a cancellation signal. The insert runs in its own transaction
 * through an adapter built once in the constructor, and handleOrderId defers to withTransaction.
 */
package com.zomato.android.zcommons.aerobar.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldelia.quickdelivery.service.database.cart.DaoDefaultImplsInvoker;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * ActiveOrderDao over the aerobar's database, in the form Room generates for it.
 */
public final class ActiveOrderDaoImpl implements ActiveOrderDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ActiveOrderTable> insertionAdapter;

    public ActiveOrderDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ActiveOrderTable>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR IGNORE keeps an existing row with the same order_id unchanged instead of
                // failing the insert.
                return "INSERT OR IGNORE INTO `active_orders` (`order_id`,`data`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, ActiveOrderTable entity) {
                statement.bindString(1, entity.getOrderId());
                // Indexes are 1-based and follow the column list above; null data is bound
                // explicitly as SQL NULL.
                if (entity.getData() == null) statement.bindNull(2); else statement.bindString(2, entity.getData());
            }
        };
    }

    @Override
    public Object getActiveOrders(@NonNull Continuation<? super List<ActiveOrderTable>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM active_orders", 0);
        // false opens no transaction for this read; the signal lets a cancelled coroutine abort
        // the running query.
        return CoroutinesRoom.Companion.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                List<ActiveOrderTable> orders = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns are read by position, so this relies on SELECT * giving order_id
                    // then data, the CREATE TABLE order; an empty table yields an empty list.
                    orders.add(new ActiveOrderTable(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1)));
                }
                return orders;
            } finally {
                cursor.close();
                // Runs even if reading throws, so the cursor is closed and the query goes back to
                // Room's pool.
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertOrder(@NonNull ActiveOrderTable order, @NonNull Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            database.beginTransaction();
            try {
                insertionAdapter.insert(order);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object handleOrderId(@NonNull String orderId, @NonNull Continuation<? super Unit> continuation) {
        // Suspends until the invoker's work has run inside one Room transaction.
        return RoomDatabaseKt.withTransaction(database, new DaoDefaultImplsInvoker(1, orderId, this), continuation);
    }
}

/*
 * Runs the shared Room update statement from dao.updateCartItemStatement for one product and
 * quantity inside a transaction, then returns the statement to its holder. The statement is
 * acquired once per call and yields Unit on success.
 */
package com.daldelia.quickdelivery.service.database.cart;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCartItemCallable implements Callable<Unit> {
   public final CartDaoImpl dao;
   public final int quantity;
   public final String productId;

   public UpdateCartItemCallable(CartDaoImpl dao, String productId, int quantity) {
      this.dao = dao;
      this.productId = productId;
      this.quantity = quantity;
   }

   @Override
   @NonNull
   public Unit call() throws Exception {
      CartDaoImpl dao = this.dao;
      SharedSQLiteStatement sharedStatement = dao.updateCartItemStatement;
      RoomDatabase database = dao.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      String productId = this.productId;
      // A null productId is bound as SQL NULL in slot 1 rather than passed to bindString; slot 2
      // always gets quantity widened to long.
      if (productId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, productId);
      }

      statement.bindLong(2, (long)this.quantity);

      // setTransactionSuccessful() runs only after executeUpdateDelete() returns normally. endTransaction() always follows in the inner finally.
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
         // Release sits in the outer finally, so the acquired statement returns to the shared
         // holder even when beginTransaction or the update throws.
         sharedStatement.release(statement);
      }
   }
}

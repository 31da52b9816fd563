package com.daldelia.quickdelivery.service.database.cart;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the shared update statement for one product's quantity inside the DAO's database.
 */
public final class UpdateCartQuantityCallable implements Callable<Unit> {
   public final CartDaoImpl dao;
   public final int productId;
   public final int quantity;

   public UpdateCartQuantityCallable(CartDaoImpl dao, int productId, int quantity) {
      this.dao = dao;
      this.productId = productId;
      this.quantity = quantity;
   }

   @Override
   @NonNull
   public Unit call() throws Exception {
      CartDaoImpl dao = this.dao;
      SharedSQLiteStatement sharedStatement = dao.updateCartQuantityStatement;
      RoomDatabase database = dao.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // Bind indexes are 1-based and must follow the placeholder order in the shared statement.
      statement.bindLong(1, (long)this.productId);
      statement.bindLong(2, (long)this.quantity);

      try {
         database.beginTransaction();

         // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally. endTransaction() runs in this finally whether execution
         // succeeds or throws.
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            database.endTransaction();
         }
      } finally {
         // The statement goes back to the shared holder last, even if beginTransaction() or the inner block
         // throws.
         sharedStatement.release(statement);
      }
   }
}

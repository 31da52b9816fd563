/*
 * Runs a Room query whose result has the columns product_id through updation_timestamp and maps
 * each row to a CartItemEntity, returning them as a list. call resolves every column index once,
 * then walks the cursor, turning SQL NULL into Java null for the boxed fields. The query object is
 * released only in finalize, not at the end of call.
 */
package com.daldelia.quickdelivery.service.database.cart;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CartItemsQueryCallable implements Callable<List<CartItemEntity>> {
   public final CartDaoImpl dao;
   public final RoomSQLiteQuery query;

   public CartItemsQueryCallable(CartDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final void finalize() {
      // release hands the RoomSQLiteQuery back to Room's shared pool, after which it must not be
      // run again.
      this.query.release();
   }

   @Override
   @NonNull
   public List<CartItemEntity> call() throws Exception {
      // false means the cursor is not copied before use, and null means no CancellationSignal is
      // attached to the query.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      ArrayList<CartItemEntity> items;
      try {
         // Each index is resolved by name and throws if the column is absent, so a schema mismatch
         // fails here before any row is read, not as a wrong value later.
         int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
         int merchantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "merchant_id");
         int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_name");
         int quantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
         int unavailableQuantityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unavailable_quantity");
         int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
         int mrpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mrp");
         int unitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
         int inventoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inventory");
         int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
         int addTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "add_timestamp");
         int updationTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updation_timestamp");
         // getCount only sizes the list; an empty result returns an empty list, never null.
         items = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // product_id and unavailable_quantity are read with getInt and no isNull check,
            // matching the plain int constructor parameters; every other column keeps SQL NULL as
            // null.
            int productId = cursor.getInt(productIdIndex);
            Integer merchantId = cursor.isNull(merchantIdIndex) ? null : Integer.valueOf(cursor.getInt(merchantIdIndex));
            String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
            Integer quantity = cursor.isNull(quantityIndex) ? null : Integer.valueOf(cursor.getInt(quantityIndex));
            int unavailableQuantity = cursor.getInt(unavailableQuantityIndex);
            Double price = cursor.isNull(priceIndex) ? null : Double.valueOf(cursor.getDouble(priceIndex));
            Double mrp = cursor.isNull(mrpIndex) ? null : Double.valueOf(cursor.getDouble(mrpIndex));
            String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
            Integer inventory = cursor.isNull(inventoryIndex) ? null : Integer.valueOf(cursor.getInt(inventoryIndex));
            String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
            String addTimestamp = cursor.isNull(addTimestampIndex) ? null : cursor.getString(addTimestampIndex);
            String updationTimestamp = cursor.isNull(updationTimestampIndex) ? null : cursor.getString(updationTimestampIndex);
            items.add(new CartItemEntity(productId, merchantId, productName, quantity, unavailableQuantity, price, mrp, unit, inventory, imageUrl, addTimestamp, updationTimestamp));
         }
      } finally {
         // The cursor closes even when an index lookup or a row conversion throws, and the
         // exception still propagates out of call.
         cursor.close();
      }
      return items;
   }
}

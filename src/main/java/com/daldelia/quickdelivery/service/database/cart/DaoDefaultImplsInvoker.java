/*
 * Has the same Function1 shape as DaoDefaultImplsCaller but with a Serializable argument. Variant
 * 0 passes a CartItemEntity array to CartDao's saveItems, and any other variant passes a String to
 * ActiveOrderDao's handleOrderId, each with the Continuation given to invoke.
 */
package com.daldelia.quickdelivery.service.database.cart;

import com.zomato.android.zcommons.aerobar.database.ActiveOrderDao;
import com.zomato.android.zcommons.aerobar.database.ActiveOrderDaoImpl;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoDefaultImplsInvoker implements Function1 {
   // Selects which DAO default implementation is invoked
   public final int variant;
   public final Object receiver;
   public final Serializable argument;

   /**
    * The constructor takes argument before receiver, the reverse of DaoDefaultImplsCaller;
    * swapping them compiles only when the receiver is Serializable, and it then fails at the casts
    * in invoke.
    */
   public DaoDefaultImplsInvoker(int variant, Serializable argument, Object receiver) {
      this.variant = variant;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object arg) {
      Continuation continuation = (Continuation) arg;
      switch(this.variant) {
      case 0:
         ((CartDaoImpl)this.receiver).getClass();
         return CartDao.DefaultImpls.saveItems((CartDaoImpl)this.receiver, (CartItemEntity[])this.argument, continuation);
      default:
         ((ActiveOrderDaoImpl)this.receiver).getClass();
         return ActiveOrderDao.DefaultImpls.handleOrderId((ActiveOrderDaoImpl)this.receiver, (String)this.argument, continuation);
      }
   }
}

/*
 * Adapts a suspend save call into a Function1 that takes the Continuation: by variant, invoke
 * forwards receiver and argument to either CartDao's saveItem or PreferencesDao's savePreference
 * default implementation.
 */
package com.daldelia.quickdelivery.service.database.cart;

import com.daldelia.quickdelivery.service.database.preferences.PreferencesDao;
import com.daldelia.quickdelivery.service.database.preferences.PreferencesDaoImpl;
import com.daldelia.quickdelivery.service.database.preferences.PreferencesItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DaoDefaultImplsCaller implements Function1 {
   // Selects which DAO default implementation is invoked
   public final int variant;
   public final Object receiver;
   public final Object argument;

   public DaoDefaultImplsCaller(int variant, Object receiver, Object argument) {
      this.variant = variant;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object arg) {
      // invoke's single argument is the Continuation for the suspend call, so callers must pass
      // one.
      Continuation continuation = (Continuation) arg;
      switch(this.variant) {
      // Only variant 0 takes the cart path; any other value, such as 1 or -3, takes the
      // preferences path, and a receiver or argument of the wrong type makes the casts throw
      // ClassCastException.
      case 0:
         ((CartDaoImpl)this.receiver).getClass();
         return CartDao.DefaultImpls.saveItem((CartDaoImpl)this.receiver, (CartItemEntity)this.argument, continuation);
      default:
         ((PreferencesDaoImpl)this.receiver).getClass();
         return PreferencesDao.DefaultImpls.savePreference((PreferencesDaoImpl)this.receiver, (PreferencesItem)this.argument, continuation);
      }
   }
}

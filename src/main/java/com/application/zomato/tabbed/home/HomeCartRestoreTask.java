/*
 * Runs one of three background jobs chosen by the mode given to the constructor. Mode 0 reads the
 * saved instant cart and copies its dishes and restaurant details into InstantCartManagerImpl's
 * shared static cartItems map and fields, then calls onCartRestored. Mode 1 clears a static field
 * on the app-events class and asks for a timer flush. Any other mode loads models, reusing the
 * JSON cached in shared preferences while it is fresh and otherwise fetching and caching a new
 * copy. In modes 1 and above, each guarded call is skipped when CrashShieldHandler already marks
 * its class as crashing, and throwables go to CrashShieldHandler instead of propagating.
 */
package com.application.zomato.tabbed.home;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.db.SavedCartEntity;
import com.library.zomato.ordering.db.SavedCartIdentifier;
import com.library.zomato.ordering.utils.ZUtilKT;
import com.zomato.android.zcommons.aerobar.AeroBarManager;

import org.json.JSONObject;

import java.util.Iterator;

import kotlin.collections.k_2;

public final class HomeCartRestoreTask implements Runnable {
    /**
     * Selects the branch in run; 0 and 1 have their own cases and every other value takes the
     * model-loading branch.
     */
    public final int mode;

    public HomeCartRestoreTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        SavedCartEntity savedCartEntity;
        Iterable dishes;
        Object obj2;
        switch (this.mode) {
            case 0:
                InstantCartManagerImpl instantCartManagerImpl = InstantCartManagerImpl.INSTANCE;
                // In multi-cart mode the saved cart is looked up per restaurant, so a null resId
                // means nothing is read and the run ends without restoring; otherwise the single
                // instant cart is read.
                if (android.support.v4.media.a_2.v(AeroBarManager.getInstance().isMultiCartAeroBarEnabled(), "isMultiCartAeroBarEnabled(...)")) {
                    Integer num = InstantCartManagerImpl.resId;
                    savedCartEntity = num != null ? ZUtilKT.getSavedCartForRes(num.intValue(), SavedCartIdentifier.INSTANT_CART) : null;
                } else {
                    savedCartEntity = ZUtilKT.getSavedCart(SavedCartIdentifier.INSTANT_CART);
                }
                // A null saved cart ends the run without calling onCartRestored.
                if (savedCartEntity != null) {
                    Order order = savedCartEntity.getOrder();
                    if (!(order == null || (dishes = order.getDishes()) == null)) {
                        // Each dish is stored under its item id, so a later dish with the same id
                        // overwrites an earlier one in the shared map.
                        for (OrderItem orderItem : (Iterable<OrderItem>) dishes) {
                            InstantCartManagerImpl.cartItems.put(orderItem.getItem_id(), k_2.l(orderItem));
                        }
                    }
                    // The restaurant details come from the first dish that carries a restaurant id.
                    Order order2 = savedCartEntity.getOrder();
                    if (order2 != null) {
                        Iterable iterable = order2.getDishes();
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            // Linear search for the first dish with a non-null resId; for dishes
                            // [A with resId null, B with resId 5] it stops at B, and when no dish
                            // qualifies obj2 stays null and the earlier restaurant fields are left
                            // unchanged.
                            while (true) {
                                if (!it.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                obj2 = it.next();
                                if (((OrderItem) obj2).resId != null) {
                                    break;
                                }
                            }
                            OrderItem firstItem = (OrderItem) obj2;
                            if (firstItem != null) {
                                InstantCartManagerImpl.resId = firstItem.resId;
                                InstantCartManagerImpl.resName = firstItem.resName;
                                InstantCartManagerImpl.resImage = firstItem.resImage;
                            }
                        }
                    }
                    // Runs whenever a saved cart existed, even if it had no order or no dishes.
                    InstantCartManagerImpl.onCartRestored();
                    return;
                }
                return;
            case 1:
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.f_2.class)) {
                    try {
                        com.facebook.appevents.f_2.e = null;
                        AppEventsLogger.Companion.getClass();
                        com.facebook.appevents.i_2.c.getClass();
                        // No flush is requested when the flush behaviour is EXPLICIT_ONLY.
                        if (com.facebook.appevents.i_2.a_2.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
                            com.facebook.appevents.f_2.d(FlushReason.TIMER);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.a(com.facebook.appevents.f_2.class, th);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        // The cache keeps the models as a JSON string under "models" and the time
                        // of the last successful fetch under "model_request_timestamp".
                        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                        String string = sharedPreferences.getString("models", null);
                        JSONObject jSONObject;
                        // An absent or empty string gives an empty object, which fails the length
                        // check below and forces a fresh fetch.
                        if (string == null || string.length() == 0) {
                            jSONObject = new JSONObject();
                        } else {
                            jSONObject = new JSONObject(string);
                        }
                        // A stored 0, or no stored value, means no fetch has been recorded, so the
                        // age check is skipped and models are fetched.
                        long requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0);
                        FeatureManager featureManager = FeatureManager.INSTANCE;
                        boolean isEnabled = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest);
                        ModelManager modelManager = ModelManager.INSTANCE;
                        // Stored models are reused for three days after the last request.
                        boolean useStoredModels = false;
                        // The cache is reused only when model requests are enabled, the cached
                        // object is non-empty and the age check passes; a throwable inside the age
                        // check leaves useStoredModels false.
                        if (isEnabled && jSONObject.length() != 0) {
                            modelManager.getClass();
                            if (!CrashShieldHandler.isObjectCrashing(modelManager) && requestTimestamp != 0) {
                                try {
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000) {
                                        useStoredModels = true;
                                    }
                                } catch (Throwable th2) {
                                    CrashShieldHandler.a(modelManager, th2);
                                }
                            }
                        }
                        if (!useStoredModels) {
                            // A null fetch result ends the run with the old cache and timestamp
                            // untouched and nothing passed to a or b.
                            jSONObject = modelManager.c();
                            if (jSONObject == null) {
                                return;
                            }
                            // The timestamp is written only after a successful fetch, so the next
                            // run measures the cache age from this moment.
                            sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                        }
                        // The same JSON, cached or freshly fetched, is passed to a before b is
                        // called.
                        modelManager.a(jSONObject);
                        modelManager.b();
                        return;
                    } catch (Exception exception) {
                        // Failures while loading the models are ignored.
                    } catch (Throwable th3) {
                        CrashShieldHandler.a(ModelManager.class, th3);
                        return;
                    }
                }
                return;
        }
    }
}

/*
 * Runs one of several background jobs chosen by the mode given to the constructor. Mode 0 deletes
 * the saved instant cart, either per restaurant or as a whole. Mode 1 calls AFi1cSDK.e. Mode 2
 * collects the distinct application ids from the app-event keys and passes each one once to
 * FetchedAppSettingsManager.f. Mode 3 and the default run SDK routines behind CrashShieldHandler
 * checks, with throwables handed to CrashShieldHandler instead of propagating.
 */
package com.application.zomato.tabbed.home;

import com.appsflyer.internal.AFi1cSDK;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.library.zomato.ordering.db.SavedCartIdentifier;
import com.library.zomato.ordering.utils.ZUtilKT;
import com.zomato.android.zcommons.aerobar.AeroBarManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HomeSdkInitTask implements Runnable {
    public final int mode;

    public HomeSdkInitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // In multi-cart mode only the cart saved for the current resId is removed, and
                // nothing is removed when resId is null.
                if (android.support.v4.media.a_2.v(AeroBarManager.getInstance().isMultiCartAeroBarEnabled(), "isMultiCartAeroBarEnabled(...)")) {
                    Integer num = InstantCartManagerImpl.resId;
                    if (num != null) {
                        ZUtilKT.removeSavedCartForRes(num.intValue(), SavedCartIdentifier.INSTANT_CART);
                        return;
                    }
                    return;
                } else {
                    ZUtilKT.removeSavedCart(SavedCartIdentifier.INSTANT_CART);
                    return;
                }
            case 1:
                AFi1cSDK.e();
                return;
            case 2:
                // The set drops repeated application ids, so keys (tokenA, app1) and (tokenB,
                // app1) lead to a single call for app1.
                HashSet<String> hashSet = new HashSet<>();
                String tag = com.facebook.appevents.f_2.a;
                Set<AccessTokenAppIdPair> keySet = null;
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.f_2.class)) {
                    try {
                        // keySet stays null when the class is marked as crashing or this call
                        // throws, and the method then returns without calling f for any id.
                        keySet = com.facebook.appevents.f_2.c.e();
                    } catch (Throwable th) {
                        CrashShieldHandler.a(com.facebook.appevents.f_2.class, th);
                    }
                }
                if (keySet == null) {
                    return;
                }
                for (AccessTokenAppIdPair accessTokenAppIdPair : keySet) {
                    hashSet.add(accessTokenAppIdPair.getApplicationId());
                }
                // The set is filled completely before any call is made, so a throw from f leaves
                // the remaining ids without a call.
                for (String applicationId : hashSet) {
                    FetchedAppSettingsManager.f(applicationId, true);
                }
                return;
            case 3:
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        // Throwables from this call are reported against ModelManager.class rather
                        // than the class that was called.
                        com.facebook.appevents.suggestedevents.d_2.a();
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.a(ModelManager.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            default:
                AtomicBoolean atomicBoolean = NativeProtocol.c;
                if (!CrashShieldHandler.isObjectCrashing(NativeProtocol.class)) {
                    try {
                        // The updating flag is cleared even when a refresh fails.
                        try {
                            // Calls a(true) on each entry of NativeProtocol.b in order; a throw
                            // stops the loop, leaves later entries without the call, and is
                            // reported by the outer catch after the flag is cleared.
                            for (Object nativeAppInfo : NativeProtocol.b) {
                                ((NativeProtocol.NativeAppInfo) nativeAppInfo).a(true);
                            }
                        } finally {
                            atomicBoolean.set(false);
                        }
                    } catch (Throwable th3) {
                        CrashShieldHandler.a(NativeProtocol.class, th3);
                    }
                }
                return;
        }
    }
}

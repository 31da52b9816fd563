/*
 * Runs small startup and persistence jobs chosen by the mode given to the constructor. Mode 0
 * stops the TAB_RENDERED trace and records it for the home page. Mode 1 builds a SavedCartEntity
 * from InstantCartManagerImpl's shared cartItems map and restaurant fields and saves it under the
 * INSTANT_CART identifier, the same identifier HomeCartRestoreTask reads back. The default calls a
 * routine from the app-events integrity package behind a CrashShieldHandler check.
 */
package com.application.zomato.tabbed.home;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.library.zomato.commonskit.CommonsKitInstance;
import com.library.zomato.ordering.common.JumboPerfTrace;
import com.library.zomato.ordering.data.FreebieOffer;
import com.library.zomato.ordering.data.Order;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.db.SavedCartEntity;
import com.library.zomato.ordering.db.SavedCartIdentifier;
import com.library.zomato.ordering.menucart.helpers.MenuCartHelper;
import com.library.zomato.ordering.menucart.models.OrderType;
import com.library.zomato.ordering.utils.ZUtilKT;
import com.zomato.android.locationkit.data.UserAddress;
import com.zomato.android.locationkit.data.ZomatoLocation;
import com.zomato.android.locationkit.utils.LocationKitHelper;
import com.zomato.android.zcommons.aerobar.AeroBarConfig;
import com.zomato.commons.helpers.ObjectUtils;
import com.zomato.commons.perftrack.PerfTracker;
import com.zomato.library.locations.address.v2.AddressResultModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeStartupTask implements Runnable {
    public final int mode;

    public HomeStartupTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        MenuCartHelper.Companion companion;
        HashMap<String, ArrayList<OrderItem>> hashMap;
        switch (this.mode) {
            case 0:
                int i = HomeActivity.$stable;
                PerfTracker.stopTrace("TAB_RENDERED", null);
                JumboPerfTrace.recordTrace("TAB_RENDERED", JumboPerfTrace.PageName.HOME, JumboPerfTrace.BusinessType.O2, null, 24);
                return;
            case 1:
                companion = MenuCartHelper.Companion;
                hashMap = InstantCartManagerImpl.cartItems;
                // An empty cart saves nothing, so whatever was saved before is left in storage.
                ArrayList orderItems = companion.getOrderItems(hashMap);
                if (!ObjectUtils.isEmpty(orderItems)) {
                    ZomatoLocation location = LocationKitHelper.Companion.getCurrentLocation();
                    // Only the current location is given to the address model; the other values
                    // are left to its defaults.
                    AddressResultModel addressResultModel = new AddressResultModel(null, null, null, location, null, 23, null);
                    // The entity starts from constructor defaults, and each field the save needs
                    // is set below.
                    SavedCartEntity savedCartEntity = new SavedCartEntity(null, null, 0, null, false, false, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
                    Integer num = InstantCartManagerImpl.resId;
                    // A null resId is saved as 0.
                    savedCartEntity.resId = num != null ? num.intValue() : 0;
                    savedCartEntity.resName = InstantCartManagerImpl.resName;
                    savedCartEntity.resImage = InstantCartManagerImpl.resImage;
                    Order order = new Order();
                    // Freebies are saved even without a quantity.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : orderItems) {
                        OrderItem orderItem = (OrderItem) obj;
                        // An item is kept when its quantity is positive or its offer is a
                        // FreebieOffer; items with quantities 2, 0 and 0 with a freebie keep the
                        // first and the third.
                        if ((orderItem.getOfferData() instanceof FreebieOffer) || orderItem.quantity > 0) {
                            arrayList.add(obj);
                        }
                    }
                    order.setDishes(new ArrayList(arrayList));
                    // The filtered order is stored as a JSON string made by the shared converter,
                    // not as objects.
                    savedCartEntity.orderJson = CommonsKitInstance.getJsonConverter().toJson(order);
                    UserAddress userAddress = addressResultModel.getUserAddress();
                    // The address is attached only when its id is above 0, and a null address
                    // counts as 0, so the location-only address built above is attached only if it
                    // reports a positive id.
                    if ((userAddress != null ? userAddress.getId() : 0) > 0) {
                        savedCartEntity.userAddress = addressResultModel.getUserAddress();
                    }
                    // A false sync flag and a fresh timestamp mark this as a new local save of an
                    // active delivery cart.
                    savedCartEntity.isSynced = false;
                    savedCartEntity.timestamp = System.currentTimeMillis();
                    savedCartEntity.orderType = OrderType.DELIVERY;
                    savedCartEntity.isActive = true;
                    savedCartEntity.cartIdentifier = SavedCartIdentifier.INSTANT_CART;
                    // Unlike the restore and delete tasks, this check reads
                    // AeroBarConfig.multiCartAeroBarEnabled directly; in multi-cart mode the cart
                    // is saved per restaurant, which matches the per-restaurant lookup used on
                    // restore.
                    if (android.support.v4.media.a_2.v(AeroBarConfig.multiCartAeroBarEnabled, "isMultiCartAeroBarEnabled(...)")) {
                        ZUtilKT.saveCartForRes(savedCartEntity);
                    } else {
                        ZUtilKT.saveCart(savedCartEntity);
                    }
                }
                return;
            default:
                if (!CrashShieldHandler.isObjectCrashing(ModelManager.class)) {
                    try {
                        com.facebook.appevents.integrity.a_2.a();
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.a(ModelManager.class, th);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

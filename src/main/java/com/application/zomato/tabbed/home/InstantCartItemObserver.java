/*
 * Reacts to bus events that carry an OrderItem, with the constructor's mode choosing the handler.
 * Mode 0 keeps InstantCartManagerImpl's shared cartItems map in step with the item: it corrects
 * the total, removes the item at zero quantity, requests an inventory check when the quantity
 * rises, and always ends by notifying that the cart changed. Any other mode makes
 * InstantCartItemCache.items hold only the latest item.
 */
package com.application.zomato.tabbed.home;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequest;
import com.library.zomato.ordering.menucart.repo.menuInventory.MenuInventoryRequestItemDTo;
import com.zomato.commons.events.BusEvent;
import com.zomato.lifecycle.DataObserver;
import com.zomato.ui.atomiclib.utils.ListUtils2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.GlobalScope;

public final class InstantCartItemObserver implements DataObserver {
    public final int mode;

    public InstantCartItemObserver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        HashMap<String, ArrayList<OrderItem>> hashMap;
        // Every value is cast to BusEvent before the mode is checked, and a payload that is not an
        // OrderItem is treated as null.
        BusEvent busEvent = (BusEvent) obj;
        switch (this.mode) {
            case 0:
                Object payload = busEvent.payload;
                OrderItem orderItem = payload instanceof OrderItem ? (OrderItem) payload : null;
                InstantCartManagerImpl instantCartManagerImpl = InstantCartManagerImpl.INSTANCE;
                if (orderItem != null) {
                    // The total is recomputed as unit cost times quantity when the two disagree; a
                    // unit cost of 50 and a quantity of 3 set it to 150.
                    if (orderItem.unit_cost * orderItem.quantity != orderItem.getTotal_cost()) {
                        orderItem.setTotal_cost(orderItem.unit_cost * orderItem.quantity);
                    }
                    int quantity = orderItem.quantity;
                    HashMap<String, ArrayList<OrderItem>> hashMap2 = InstantCartManagerImpl.cartItems;
                    // A quantity of zero removes the entry and skips onItemChanged; any other
                    // quantity, negative ones included, goes down the update path.
                    if (quantity == 0) {
                        hashMap2.remove(orderItem.getItem_id());
                    } else {
                        // Only a quantity above the stored one triggers an inventory check.
                        if (InstantCartManagerImpl.inventoryCheckEnabled) {
                            String item_id = orderItem.getItem_id();
                            // The stored quantity comes from the first element of the existing
                            // list, or 0 for a new item, so adding a new item with quantity 1
                            // requests a check while lowering 3 to 2 does not.
                            OrderItem orderItem2 = (OrderItem) ListUtils2.getSafely(0, hashMap2.get(orderItem.getItem_id()));
                            if (quantity > (orderItem2 != null ? orderItem2.quantity : 0)) {
                                MenuInventoryRequest menuInventoryRequest = new MenuInventoryRequest(CollectionsKt.listOf(new MenuInventoryRequestItemDTo(item_id, Integer.valueOf(orderItem.quantity))), InstantCartManagerImpl.resId, "instant");
                                InstantCartManagerImpl.inventoryChecker.fetchInventoryDetailsForItemId(GlobalScope.INSTANCE, item_id, menuInventoryRequest);
                            }
                        }
                        // onItemChanged runs before the map is updated, so the map still holds the
                        // previous entry while it runs.
                        InstantCartManagerImpl.onItemChanged(orderItem);
                        // The entry is replaced by a one-element list holding the received item.
                        hashMap2.put(orderItem.getItem_id(), CollectionsKt.arrayListOf(orderItem));
                    }
                }
                // Runs even when the payload was not an OrderItem.
                InstantCartManagerImpl.notifyCartChanged();
                return;
            default:
                hashMap = InstantCartItemCache.items;
                // Clearing first means the cache holds at most one item, and an event without an
                // OrderItem leaves it empty.
                hashMap.clear();
                Object obj2 = busEvent.payload;
                OrderItem orderItem3 = obj2 instanceof OrderItem ? (OrderItem) obj2 : null;
                if (orderItem3 != null) {
                    hashMap.put(orderItem3.getItem_id(), CollectionsKt.arrayListOf(orderItem3));
                }
                return;
        }
    }
}

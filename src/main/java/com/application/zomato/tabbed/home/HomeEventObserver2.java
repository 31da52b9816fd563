/*
 * Receives observed values and acts on them according to the mode given to the constructor. Mode 1
 * narrows a list of inventory items to those already held in InstantCartManagerImpl's shared
 * cartItems map and posts one max-quantity event per remaining item on the global EventBus. Mode 2
 * reposts a customisation result under CUSTOMISE_ITEM_SELECTED. The remaining modes only read a
 * static field or companion and do nothing with the value.
 */
package com.application.zomato.tabbed.home;

import com.library.zomato.ordering.menucart.repo.CustomiseItemSelectResultModel;
import com.library.zomato.ordering.menucart.repo.menuInventory.InventoryItemDTO;
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload;
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment;
import com.library.zomato.ordering.utils.OrderingEventKeys;
import com.library.zomato.ordering.utils.MenuItemMaxQuantityEvent;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel;
import com.zomato.library.locations.fragment.ConsumerLocationFragment;
import com.zomato.library.locations.search.ui.LocationSearchViewModel;
import com.zomato.lifecycle.DataObserver;

import java.util.ArrayList;
import java.util.List;

public final class HomeEventObserver2 implements DataObserver {
    /**
     * Picks the case in onChanged; any value other than 0 to 4 falls to the default case.
     */
    public final int mode;

    public HomeEventObserver2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                int i = HomeActivity.$stable;
                return;
            case 1:
                // The value is cast to a list without a check; a null list posts nothing.
                List<InventoryItemDTO> list = (List) obj;
                if (list != null) {
                    // Only items already in the instant cart get a max quantity update.
                    ArrayList<InventoryItemDTO> cartInventoryItems = new ArrayList<>();
                    for (InventoryItemDTO inventoryItemDTO : list) {
                        if (InstantCartManagerImpl.cartItems.containsKey(inventoryItemDTO.getItemId())) {
                            cartInventoryItems.add(inventoryItemDTO);
                        }
                    }
                    // Events are posted after filtering, in list order, one per matching item, so
                    // an item listed twice produces two events.
                    for (InventoryItemDTO inventoryItemDTO : cartInventoryItems) {
                        Integer maxQuantity = inventoryItemDTO.getMaxQuantity();
                        // A missing max quantity is sent as Integer.MAX_VALUE, so an item with no
                        // limit reads as unlimited; an item whose maxQuantity is 3 is sent as 3.
                        BusEvent busEvent = new BusEvent(MenuItemMaxQuantityEvent.INSTANCE, new MenuItemMaxQuantityAllowedPayload(inventoryItemDTO.getItemId(), maxQuantity != null ? maxQuantity.intValue() : Integer.MAX_VALUE));
                        EventBus.INSTANCE.post(busEvent);
                    }
                    return;
                }
                return;
            case 2:
                // The result is cast and forwarded unchanged; reading the companion has no effect
                // on it.
                CustomiseItemSelectResultModel customiseItemSelectResultModel = (CustomiseItemSelectResultModel) obj;
                BaseMenuCustomizationFragment.Companion companion = BaseMenuCustomizationFragment.Companion;
                BusEvent busEvent2 = new BusEvent(OrderingEventKeys.CUSTOMISE_ITEM_SELECTED, customiseItemSelectResultModel);
                EventBus.INSTANCE.post(busEvent2);
                return;
            case 3:
                int i2 = ConfirmLocationViewModel.$stable;
                return;
            case 4:
                int i3 = ConsumerLocationFragment.$stable;
                return;
            default:
                LocationSearchViewModel.Companion companion2 = LocationSearchViewModel.Companion;
                return;
        }
    }
}

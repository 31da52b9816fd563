/*
 * Ignores the observed value; when inventory checks are enabled, it posts an
 * InstantCartInventoryEvent with no payload and then turns the checks off, so further updates post
 * nothing until the flag is set again.
 */
package com.application.zomato.tabbed.home;

import com.zomato.android.zcommons.utils.InstantCartInventoryEvent;
import com.zomato.commons.events.BusEvent;
import com.zomato.commons.events.EventBus;
import com.zomato.lifecycle.DataObserver;

public final class InstantCartResetObserver implements DataObserver {
    @Override
    public final void onChanged(Object obj) {
        if (InstantCartManagerImpl.inventoryCheckEnabled) {
            EventBus.INSTANCE.post(new BusEvent(InstantCartInventoryEvent.INSTANCE, null));
            InstantCartManagerImpl.inventoryCheckEnabled = false;
        }
    }
}

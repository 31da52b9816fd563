/*
 * Click handler that forwards its fixed item to an ItemClickListener on every click; the clicked
 * view is unused, and a null listener means nothing happens.
 */
package com.application.zomato.settings.generic.viewHolders;

import android.view.View;

import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.interfaces.ItemClickListener;

public final class ItemTapListener implements View.OnClickListener {
    public final ItemClickListener listener;
    /**
     * Fixed at construction; each click passes this same item, null included.
     */
    public final NitroListItemData item;

    public ItemTapListener(final ItemClickListener listener, final NitroListItemData item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        if (listener != null) {
            listener.onItemClicked(item);
        }
    }
}

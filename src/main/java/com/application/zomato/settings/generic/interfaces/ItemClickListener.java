package com.application.zomato.settings.generic.interfaces;

import com.application.zomato.settings.generic.data.NitroListItemData;

/**
 * Shared by ItemTapListener, ItemSelectListener and ItemActionListener.
 */
public interface ItemClickListener extends BaseListListener {
    /**
     * Called when an item gets pressed.
     */
    void onItemClicked(NitroListItemData listItemData);
}

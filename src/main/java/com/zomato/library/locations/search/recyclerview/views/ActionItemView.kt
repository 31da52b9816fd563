/*
 * Binding stores the location item; the click listener, set once at construction, reads it at tap
 * time, so a recycled view reports whatever row was bound last.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An action row of the location list: its title; a tap hands its action to [onAction].
 */
class ActionItemView(context: Context, attrs: AttributeSet?, onAction: (ActionItemData?) -> Unit) :
    ZTextView(context, attrs), ItemBinder<UniversalRvData> {
    private var item: LocationItemData? = null

    init {
        // Before any bind, or after a bind with another data type, onAction receives null.
        setOnClickListener { onAction(item?.clickAction) }
    }

    override fun bind(data: UniversalRvData?) {
        item = data as? LocationItemData
        text = item?.title
    }
}

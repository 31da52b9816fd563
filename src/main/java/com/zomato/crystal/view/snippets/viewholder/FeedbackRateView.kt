/*
 * Rebuilds one text view per feedback item on each bind, tagging each view with its item. Its
 * click listener receives the item, and bindRateItem stores the chosen item and marks only the
 * children whose tag equals it as selected.
 */
package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem

/**
 * The crystal page's feedback rating: a row of choices, of which the tapped one is selected.
 */
class FeedbackRateView(context: Context) : LinearLayout(context) {
    var selectedItem: FeedbackRateItem? = null
        private set

    fun bind(items: List<FeedbackRateItem>) {
        // Clears the previous choices so that a rebind does not append a second row.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.label
                tag = item
                setOnClickListener(MultiActionClickListener(6, this@FeedbackRateView, item))
            })
        }
    }

    fun bindRateItem(item: FeedbackRateItem) {
        selectedItem = item
        // Tags are compared with ==, so the item's equals decides the match; an item not in the
        // row selects no child but is still stored.
        for (i in 0 until childCount) getChildAt(i).isSelected = getChildAt(i).tag == item
    }
}

package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** An item of the menu's subcategory rail; a tap hands its item to [interaction]. */
class MenuSubcategoryRailItemView(context: Context, val interaction: Interaction?) : AppCompatTextView(context) {
    interface Interaction {
        fun onRailItemClicked(railItemData: Any?)
    }

    var railItemData: Any? = null

    init {
        setOnClickListener(ClickDispatcher(this, 19))
    }
}

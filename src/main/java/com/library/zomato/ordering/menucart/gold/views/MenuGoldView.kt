package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The menu's gold card: a tap runs the card's action a moment later. */
class MenuGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GoldStateCardView(context, attrs) {
    init {
        setOnClickListener(ClickDispatcher(this, 10))
    }
}

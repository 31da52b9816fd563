package com.library.zomato.ordering.dine.commons.snippets.suborderDish

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A dish of a dine suborder, with its button; its taps go through the feed's dispatcher to [interaction]. */
class SuborderDishView(context: Context, val interaction: Interaction?) : AppCompatTextView(context) {
    class Data(val name: String?, val button: ButtonData?)

    interface Interaction {
        fun onSuborderDishButtonClicked(clickAction: ActionItemData?)
    }

    var suborderDishData: Data? = null
        private set

    init {
        setOnClickListener(ClickDispatcher(this, 6))
    }

    fun setData(data: Data?) {
        suborderDishData = data
        text = data?.name
    }
}

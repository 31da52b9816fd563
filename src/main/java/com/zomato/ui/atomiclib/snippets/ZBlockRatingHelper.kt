package com.zomato.ui.atomiclib.snippets

import android.view.View
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The block-rating snippet's parts: a tap on one of its actions goes to its interaction. */
object ZBlockRatingHelper {
    interface ZBlockRatingViewInteraction {
        fun onActionClicked(action: ActionItemData)
    }

    @JvmStatic
    fun bindAction(view: View, interaction: ZBlockRatingViewInteraction, action: ActionItemData) {
        view.setOnClickListener(DiningClickListener(23, interaction, action))
    }
}

package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-10 restaurant card; a tap on it goes to its top-right circular icon. */
class ZV2RestaurantCardType10(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onV2Res10TopRightCircularIconClicked(id: String?, view: View, icon: ButtonData?)
    }

    /** The card: its id, its top-right icon and the rows listed in it. */
    class Data(
        val id: String? = null,
        val topRightIcon: ButtonData? = null,
        val items: List<UniversalRvData>? = null
    ) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 2))
    }
}

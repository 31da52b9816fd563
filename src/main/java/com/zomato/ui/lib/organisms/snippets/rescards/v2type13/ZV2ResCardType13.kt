package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-13 restaurant card; a tap passes its first bottom item's button action on. */
class ZV2ResCardType13(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZV2ResType13BottomItemButtonClicked(clickAction: ActionItemData?)
    }

    class BottomItem(val button: ButtonData? = null)

    class Data(val bottomItems: List<BottomItem>? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 5))
    }
}

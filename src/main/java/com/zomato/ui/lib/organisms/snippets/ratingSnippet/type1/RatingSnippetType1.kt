package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A rating snippet; a tap on it passes its top-right icon's action on with the snippet's id. */
class RatingSnippetType1(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onTopRightIconClicked(id: String?, clickAction: ActionItemData?)
    }

    class Data(val id: String? = null, val topRightIcon: ButtonData? = null) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 0))
    }

    companion object {
        /** Clears the tap's highlight once it has been drawn. */
        @JvmStatic
        fun handlePostedAction(view: RatingSnippetType1) {
            view.isPressed = false
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SoloStarRatingView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/**
 * A rating snippet: its rating's stars and texts, then its top-right icon's button; a tap on it
 * passes that icon's action on with the snippet's id.
 */
class RatingSnippetType1(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTopRightIconClicked(id: String?, clickAction: ActionItemData?)
    }

    class Data(val id: String? = null, val topRightIcon: ButtonData? = null, val rating: ZStarRatingData? = null) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null
        set(value) {
            field = value
            ratingView.setRating(value?.rating)
            topRightButton.setButtonData(value?.topRightIcon)
        }
    val ratingView = SoloStarRatingView(context)
    val topRightButton = ZButton(context).apply { isClickable = false }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(ratingView)
        addView(topRightButton)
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

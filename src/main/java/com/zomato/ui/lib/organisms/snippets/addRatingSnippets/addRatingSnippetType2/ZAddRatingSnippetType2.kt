/*
 * A layout holding one button. addBottomView sets the button's text from the data, then replaces
 * its click listener with one built from the data and this view.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AddBottomViewActionData

/** The add-rating snippet; the button added under it hands its action to [interaction]. */
class ZAddRatingSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onAddRatingSnippetType2BottomButtonClicked(action: ActionItemData)
    }

    var interaction: Interaction? = null
    val bottomButton = Button(context).also { addView(it) }

    fun addBottomView(data: AddBottomViewActionData) {
        // With no button data the text is set to null, which shows an empty button.
        bottomButton.text = data.buttonData?.text
        // A new listener on each call, so only the latest data is acted on.
        bottomButton.setOnClickListener(DiningClickListener(26, data, this))
    }
}

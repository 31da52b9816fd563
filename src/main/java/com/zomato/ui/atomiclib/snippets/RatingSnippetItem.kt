/*
 * Rebuilds a row of text views from a list of rating items, one per item, each with right padding.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A row of ratings, one text each, on [setRatingSnippets]'s background colour when one is given.
 */
class RatingSnippetItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setRatingSnippets(bgColor: ColorData?, items: List<RatingSnippetItemData>?) {
        // Clears the old texts so that repeated calls do not stack rows.
        removeAllViews()
        // When no colour comes back from bgColor, the background stays as it was before.
        ViewUtils2.getColorFromData(context, bgColor)?.let { setBackgroundColor(it) }
        // A null list leaves the row empty.
        items?.forEach { item ->
            addView(ZTextView(context).apply {
                text = item.title?.text
                // The 16 pixels of right padding separate each text from the next one.
                setPadding(0, 0, 16, 0)
            })
        }
    }
}

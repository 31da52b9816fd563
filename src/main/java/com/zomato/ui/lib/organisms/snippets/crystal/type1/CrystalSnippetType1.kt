/*
 * A type-1 crystal view lays out an image, a title and a button in that order; setData rebinds all
 * three, setting the text and button data and replacing each click listener with one built from
 * the row.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.activities.ClickActionListener
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A type-1 crystal snippet; a tap on its left image or bottom button goes to [interaction], a tap
 * on its title is tracked.
 */
class CrystalSnippetType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onLeftImageClicked(data: CrystalSnippetDataType1?)
        /**
         * Takes non-null data, since the button's listener is only made when the row has a button.
         */
        fun onBottomButtonClicked(data: CrystalSnippetDataType1)
    }

    var interaction: Interaction? = null
    val leftImage = ImageView(context).also { addView(it) }
    val title = TextView(context).also { addView(it) }
    val bottomButton = ZButton(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType1?) {
        title.text = data?.title
        leftImage.setOnClickListener(DiningClickListener(28, this, data))
        // A null row clears the title's listener instead of making one.
        title.setOnClickListener(data?.let { ActionClickListener(it, 17) })
        val button = data?.bottomButton
        bottomButton.setButtonData(button)
        // Without button data the previous listener is removed, so a recycled view's button does
        // nothing.
        bottomButton.setOnClickListener(if (button == null) null else ClickActionListener(this, 15, data, button))
    }
}

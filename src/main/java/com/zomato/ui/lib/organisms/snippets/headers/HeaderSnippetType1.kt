/*
 * Builds the title and button once, title above button, and each setData refills them: the title
 * gets the data's text, which may be null, and the button gets its data and a new click listener.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.interfaces.ActionItemHandler

/** A header snippet: a title over a button whose click action [handler] carries out. */
class HeaderSnippetType1(context: Context, private val handler: ActionItemHandler?) : LinearLayout(context) {
    val title = TextView(context)
    val bottomButton = ZButton(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(bottomButton)
    }

    fun setData(data: HeaderSnippetType1Data) {
        title.text = data.title?.text
        bottomButton.setButtonData(data.bottomButton, R.dimen.dimen_0)
        // Replaced on every bind, so a tap carries the data now shown and not a recycled row's.
        bottomButton.setOnClickListener(ClickListener(18, handler, data))
    }
}

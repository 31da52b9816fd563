/*
 * The v2 type-1 view stacks a title and a button from CrystalSnippetDataType1; each bind sets the
 * text and button data and replaces the button's listener with one built from the button data and
 * the row.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/** The v2 type-1 crystal snippet: a title and a button, whose tap goes to [interaction]. */
class CrystalSnippetV2Type1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onButtonClicked(action: ActionItemData?, data: CrystalSnippetDataType1)
    }

    var interaction: Interaction? = null
    val title = TextView(context).also { addView(it) }
    val button = ZButton(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType1) {
        title.text = data.title
        val buttonData = data.bottomButton
        button.setButtonData(buttonData)
        // A row without a bottom button clears the listener, so a recycled view's button keeps no
        // tap from an earlier row.
        button.setOnClickListener(if (buttonData == null) null else ClickActionListener(this, 17, buttonData, data))
    }
}

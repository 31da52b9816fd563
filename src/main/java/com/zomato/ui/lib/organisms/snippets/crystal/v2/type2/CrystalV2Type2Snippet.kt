package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** The v2 type-2 crystal snippet: its title and a first button; a tap on the button tells [listener]. */
class CrystalV2Type2Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    interface Listener {
        fun onFirstButtonClicked(data: CrystalSnippetDataType2)
    }

    var listener: Listener? = null
    val titleView = TextView(context).also { addView(it) }
    val firstButton = Button(context).also { addView(it) }

    /** Shows [data] with its [toggle] as the first button. */
    fun setData(data: CrystalSnippetDataType2, toggle: ToggleButtonData) {
        titleView.text = data.title
        firstButton.setOnClickListener(ActionClickListener(this, 17, data, toggle))
    }
}

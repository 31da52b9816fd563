package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A text with an icon on its right; a tap on the icon passes its action on. */
class TextSnippetType3(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onTextSnippetType3RightIconClick(clickAction: ActionItemData?, callback: RightIconClickCallback)
    }

    /** Lets the listener show a new icon once it has handled the tap. */
    class RightIconClickCallback(val snippet: TextSnippetType3) {
        fun updateRightIcon(iconData: IconData?) {
            snippet.setRightIcon(iconData)
        }
    }

    var listener: Listener? = null
    val textView = TextView(context).also { addView(it) }
    val rightIconView = ZIconFontTextView(context).also { addView(it) }

    fun setRightIcon(iconData: IconData?) {
        rightIconView.setZIconData(iconData)
        rightIconView.setOnClickListener(iconData?.let { SnippetClickListener(SnippetClickListener.CLICK_TYPE_6, it, this) })
    }
}

package com.zomato.android.zcommons.search.viewholders

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The suggestions' footer: its text and button; a tap hands the footer's action to [interaction]. */
class AutoSuggestFooterView(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onFooterClicked(action: ActionItemData?)
    }

    /** The footer's text, what a tap on it does, and its button. */
    class FooterData(val text: String? = null, val clickAction: ActionItemData? = null, val button: ButtonData? = null) : Serializable

    class Data(val footerData: FooterData? = null)

    val textView = TextView(context).also { addView(it) }

    var data: Data? = null
        set(value) {
            field = value
            textView.text = value?.footerData?.button?.text ?: value?.footerData?.text
        }

    init {
        setOnClickListener(DispatchingClickListener(this, 26))
    }
}

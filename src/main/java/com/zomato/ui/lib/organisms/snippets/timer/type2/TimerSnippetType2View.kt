package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-2 timer snippet: a title and a button, whose tap goes to [interaction]. */
class TimerSnippetType2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onButtonClicked(action: ActionItemData, data: TimerSnippetDataType2?)
    }

    var interaction: Interaction? = null
    var snippetData: TimerSnippetDataType2? = null
    val title = TextView(context).also { addView(it) }
    val button = ZButton(context).also { addView(it) }

    fun setData(data: TimerSnippetDataType2?) {
        snippetData = data
        title.text = data?.title
        button.setButtonData(data?.button)
        val action = data?.button?.clickAction
        button.setOnClickListener(if (action == null) null else ClickActionListener(this, KIND_BUTTON, action, data.button))
    }

    companion object {
        /** The click listener's kind past its own cases, which reaches this snippet. */
        const val KIND_BUTTON = 20
    }
}

package com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener

/** The print settings row: its title and one button a choice; a tap gives [listener] the choice's type. */
class PrintSettingSnippet(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onSideSettingClicked(choiceType: String?)
    }

    fun setData(data: PrintSettingData) {
        removeAllViews()
        addView(TextView(context).apply { text = data.setting?.title })
        data.setting?.rightSection?.choices?.forEach { choice ->
            addView(TextView(context).apply {
                text = choice.text
                setOnClickListener(SnippetClickListener(17, this@PrintSettingSnippet, choice))
            })
        }
    }
}

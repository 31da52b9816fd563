/*
 * Builds a row of text options from a type-34 snippet's switch items, rebuilding all children on
 * each setData and giving every option a click listener tied to this snippet and its own
 * SwitchItem.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.atom.ZTextView

/** A type-34 snippet: a row of its switch's options; a tapped option goes to its [interaction]. */
class ZV3ImageTextSnippetType34(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, snippetId: String?)
    }

    var interaction: Interaction? = null
    var currentData: V3ImageTextSnippetDataType34? = null

    fun setData(data: V3ImageTextSnippetDataType34) {
        currentData = data
        // Clearing first keeps rebinds from piling up options; three items bound twice stay three
        // children.
        removeAllViews()
        data.switchItems?.forEach { item ->
            addView(ZTextView(context).apply {
                text = item.title
                setOnClickListener(LoginActionClickListener(12, this@ZV3ImageTextSnippetType34, item))
            })
        }
    }
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The v3 type-41 image-text snippet: a tap on one of its pills hands the pill's action to
 * [listener].
 */
class ZV3ImageTextSnippetType41(context: Context) : LinearLayout(context) {
    interface Listener {
        fun handleV341PillsClickAction(action: ActionItemData?)
    }

    var listener: Listener? = null

    fun bindPills(pills: List<CustomTagData?>) {
        removeAllViews()
        pills.forEach { pill ->
            addView(Button(context).apply {
                text = pill?.text
                setOnClickListener(DispatchClickListener(27, this@ZV3ImageTextSnippetType41, pill))
            })
        }
    }
}

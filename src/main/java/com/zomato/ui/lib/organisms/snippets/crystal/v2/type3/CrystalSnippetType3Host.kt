/*
 * Shows one Button holding the data's bottom button text, added to this horizontal LinearLayout
 * when it is built. Each bind sets that text and installs a DispatchClickListener made from the
 * data and this host.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The crystal page's v2 type-3 snippet: its bottom button's action goes to [listener].
 */
class CrystalSnippetType3Host(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onBottomButtonClick(action: ActionItemData?, data: CrystalSnippetDataType3)
    }

    var listener: Listener? = null
    val bottomButton = Button(context).also { addView(it) }

    fun bind(data: CrystalSnippetDataType3) {
        bottomButton.text = data.bottomButton.text
        // A new listener is set on every bind, so a tap carries the data of the most recent bind.
        bottomButton.setOnClickListener(DispatchClickListener(18, data, this))
    }
}

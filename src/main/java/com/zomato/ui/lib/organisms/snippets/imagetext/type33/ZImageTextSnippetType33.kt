/*
 * A tappable snippet that shows one title inside an inner container with the snippet_container id.
 * setData stores the bound item and fills the title. The click listener, set once in init, reads
 * that stored item at tap time, so a tap reports the most recently bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

/**
 * The image-text type-33 snippet: a title in its container; a tap goes to [interaction] with the
 * data shown.
 */
class ZImageTextSnippetType33(context: Context) : LinearLayout(context) {
    var interaction: SnippetInteraction? = null
    private var data: UniversalRvData? = null
    private val title = ZTextView(context)

    init {
        addView(LinearLayout(context).apply {
            id = R.id.snippet_container
            addView(title)
        })
        // The lambda reads interaction and data when tapped, not when it is set, so either may be
        // assigned after init. With no interaction, a tap does nothing.
        setOnClickListener { interaction?.onSnippetClicked(data) }
    }

    fun setData(data: UniversalRvData?) {
        this.data = data
        // An item of any other type, or null, leaves the title empty but is still stored and
        // reported on a tap.
        title.text = (data as? ZImageTextSnippetDataType33)?.title
    }
}

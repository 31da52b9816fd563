/*
 * Generic renderer for filter rows. Each subclass passes its row class and a function that picks
 * the texts to show. bindView then rebuilds a vertical LinearLayout with one ZTextView per picked
 * text, in list order.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setZTextData

/**
 * Renders the filter rows of [type] plainly: the [texts] of each row, one under another; a text
 * without text is gone.
 */
open class FilterTextsVR<T : FilterSnippetData>(type: Class<T>, private val texts: (T) -> List<TextData?>) : BaseRenderer(type) {
    /**
     * The holder keeps no fields; its item view is an empty vertical LinearLayout that is filled
     * at bind time.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val layout = holder.itemView as LinearLayout
        // Holders are recycled, so views from an earlier item are cleared first; without this,
        // texts would pile up across binds.
        layout.removeAllViews()
        // The unchecked cast assumes item is a T; null entries still get a ZTextView, and
        // setZTextData decides how each shows.
        @Suppress("UNCHECKED_CAST")
        texts(item as T).forEach { text -> layout.addView(ZTextView(layout.context).also { setZTextData(it, text) }) }
    }
}

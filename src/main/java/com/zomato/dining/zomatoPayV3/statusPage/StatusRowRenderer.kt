/*
 * Renders StatusRowData items for the universal adapter. Each row's holder wraps a bare ZTextView,
 * and binding puts the row's title into it.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.data.StatusRowData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws a status page row as one text. */
class StatusRowRenderer : BaseRenderer(StatusRowData::class.java) {
    /**
     * An anonymous holder is enough because the item view itself is the only view that gets bound.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // The cast holds because this renderer is registered for StatusRowData through its
        // constructor.
        ViewUtils2.setTextData(holder.itemView as ZTextView, ZTextData.create(23, (item as StatusRowData).title))
    }
}

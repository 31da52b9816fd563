/*
 * Shows a ZTextRvData item's zTextData in a bare ZTextView built in code, one view for each row.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility

/** Renders a text row of a list. */
class ZTextRvRenderer : BaseRenderer(ZTextRvData::class.java) {
    /**
     * The row view needs no extra fields, so an anonymous holder wraps it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    /**
     * Both casts hold only while this renderer is given ZTextRvData items and its own rows.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ZTextView).setTextDataAndVisibility((item as ZTextRvData).zTextData)
    }
}

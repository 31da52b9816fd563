package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.data.listing.TextTagItemData

/** Renders text tags: their taps go to a [TextTagListener]. */
class TextTagItemViewRenderer(private val listener: TextTagListener?) : BaseRenderer(TextTagItemData::class.java) {
    interface TextTagListener {
        fun onTextTagItemClicked(tagItemData: TextTagItemData)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val data = item as TextTagItemData
        val view = holder.itemView as ZTextView
        view.setTextDataAndVisibility(ZTextData.create(24, data.title))
        view.contentDescription = data.contentDescription?.accessibilityTextToRead
        view.setOnClickListener { listener?.onTextTagItemClicked(data) }
    }
}

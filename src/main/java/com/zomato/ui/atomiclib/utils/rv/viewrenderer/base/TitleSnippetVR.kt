package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.setZTextData

/** A snippet row shown by its [title] alone. */
open class TitleSnippetData(val title: TextData? = null) : UniversalRvData

/** Renders the [TitleSnippetData] rows of [type] as their title text. */
open class TitleSnippetVR(type: Class<out TitleSnippetData>) : BaseRenderer(type) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        setZTextData(holder.itemView as ZTextView, (item as TitleSnippetData).title)
    }
}

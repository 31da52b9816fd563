package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A snippet row holding a horizontal list of [items]. */
open class NestedListSnippetData(val items: List<UniversalRvData>? = null) : UniversalRvData, ListData {
    override val horizontalListItems: List<Any>? get() = items
}

/**
 * Renders the rows of [type] (each a [ListData]) as a horizontal list whose items are drawn by
 * [renderers]; items of no renderer's type are left out.
 */
open class NestedListSnippetVR(type: Class<*>, val renderers: List<Any>?) : BaseRenderer(type) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = UniversalAdapter(ArrayList(renderers.orEmpty()))
        }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val adapter = (holder.itemView as RecyclerView).adapter as UniversalAdapter
        adapter.updateItems((item as ListData).horizontalListItems.orEmpty().filterIsInstance<UniversalRvData>())
    }
}

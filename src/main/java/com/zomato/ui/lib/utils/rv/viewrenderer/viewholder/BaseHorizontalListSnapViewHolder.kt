package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.media3.exoplayer.V
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

/**
 * A row holding a sideways list that snaps item by item; once bound and laid out it scrolls to the
 * item its data asks for.
 */
class BaseHorizontalListSnapViewHolder(
    val recyclerView: SushiRecyclerView,
    val layoutManager: LinearLayoutManager,
    private val adapter: UniversalAdapter
) : RecyclerView.ViewHolder(recyclerView) {
    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun bind(data: BaseHorizontalSnapRvData) {
        adapter.updateItems(data.items)
        recyclerView.post(V(data, 8, this, recyclerView))
    }
}

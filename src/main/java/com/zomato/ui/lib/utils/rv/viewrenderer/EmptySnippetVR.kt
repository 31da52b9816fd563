package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

/** Renders a gap snippet as an empty row; the list's decoration gives it its height. */
class EmptySnippetVR : BaseRenderer(EmptySnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) = Unit
}

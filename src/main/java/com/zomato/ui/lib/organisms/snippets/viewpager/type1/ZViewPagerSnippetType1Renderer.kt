/*
 * Binds each row to a ViewPagerType1View, building a fresh ViewPagerSnippetType1ItemView for each
 * item and handing the list to setPages, which replaces the pages from any earlier bind.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders view pager snippet type 1 rows ([Data]) as [ViewPagerType1View]s, a page for each item. */
class ZViewPagerSnippetType1Renderer(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /** A type-1 view-pager snippet's row: its pages' items. */
    class Data(val items: List<ViewPagerSnippetType1ItemView.Item>? = null) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ViewPagerType1View(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val pager = holder.itemView as ViewPagerType1View
        // A null item list gives no pages, no dots and no scheduled auto-scroll.
        pager.setPages((item as Data).items.orEmpty().map { pageItem ->
            ViewPagerSnippetType1ItemView(pager.context).also {
                it.item = pageItem
                // Pages get the provider only when it implements Listener; otherwise their
                // listener is null.
                it.listener = interactionProvider as? ViewPagerSnippetType1ItemView.Listener
            }
        })
    }
}

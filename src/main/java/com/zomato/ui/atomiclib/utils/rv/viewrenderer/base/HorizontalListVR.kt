package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * A horizontal list row ([HorizontalRvData]) whose items are drawn by [renderers], spaced by
 * [itemDecoration]; [HorizontalVRPayload]s update a row in place.
 */
class HorizontalListVR(
    renderers: List<Any>? = null,
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val itemDecoration: RecyclerView.ItemDecoration? = null,
    val callback: HorizontalListItemClickListener? = null,
    val isCompact: Boolean? = null
) : NestedListSnippetVR(HorizontalRvData::class.java, renderers) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        super.createViewHolder(parent).also { holder -> itemDecoration?.let { (holder.itemView as RecyclerView).addItemDecoration(it) } }

    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val list = holder?.itemView as? RecyclerView ?: return
        val rowPayloads = payloads.filterIsInstance<HorizontalVRPayload>()
        if (rowPayloads.isEmpty()) return super.rebindView(universalData, holder, payloads)
        rowPayloads.forEach {
            when (it) {
                is HorizontalVRPayload.ScrollPayload -> list.scrollBy(it.scrollBy, 0)
                HorizontalVRPayload.ResetScroll -> list.scrollToPosition(0)
                is HorizontalVRPayload.ScrollToPosition ->
                    if (it.smoothScroll) list.smoothScrollToPosition(it.position) else list.scrollToPosition(it.position)
                is HorizontalVRPayload.HorizontalItemPayload -> list.adapter?.notifyItemChanged(it.index, it.item)
            }
        }
    }

    sealed class HorizontalVRPayload {
        /** Scrolls the row by [scrollBy] px. */
        data class ScrollPayload(val scrollBy: Int) : HorizontalVRPayload()

        /** Brings the row back to its first item. */
        object ResetScroll : HorizontalVRPayload()

        /** Scrolls the row to the item at [position], smoothly when [smoothScroll]. */
        data class ScrollToPosition(val position: Int, val smoothScroll: Boolean) : HorizontalVRPayload()

        /** Redraws the row's item at [index] as [item]. */
        data class HorizontalItemPayload(val index: Int, val item: Any?) : HorizontalVRPayload()
    }
}

/*
 * Renders Data rows, each holding an optional button, as MultiLineTextSnippetType5 views. The
 * listener is set once per created view, and only the button changes on each bind.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders multi line text snippet type 5 rows ([Data]) as [MultiLineTextSnippetType5]s. */
class MultiLineTextSnippetType5VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /** A type-5 multi-line text snippet's row: its button. */
    class Data(val buttonData: ButtonData? = null) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(MultiLineTextSnippetType5(parent.context).also {
            // The as? cast yields null when the provider does not implement the snippet's
            // Listener, leaving the view with no listener.
            it.listener = interactionListener as? MultiLineTextSnippetType5.Listener
        }) {}

    /**
     * Rebinding a recycled view replaces its buttonData. The view's click handler reads that field
     * at tap time, so a tap uses the row bound last.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as MultiLineTextSnippetType5).buttonData = (item as Data).buttonData
    }
}

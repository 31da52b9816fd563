/*
 * Binds a ZTextView to a timer row: a full bind sets its text and activated state, while a partial
 * rebind sets only the activated state. The new state is written into the row's data as well as
 * onto the view, so a later full bind of the same row shows it too.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [TimerSnippetDataType3] rows as their title, shown activated once the timer has run to
 * success; a [TimerSnippetPayload.TimerStateChange] redraws only that state.
 */
class TimerSnippetType3VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(TimerSnippetDataType3::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val data = item as TimerSnippetDataType3
        (holder.itemView as ZTextView).text = data.title
        holder.itemView.isActivated = data.isSuccess
    }

    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // Among several state changes in one batch the last one wins; for example,
        // [TimerStateChange(false), TimerStateChange(true)] leaves the view activated.
        val change = payloads.filterIsInstance<TimerSnippetPayload.TimerStateChange>().lastOrNull()
        // A batch with no state change, including an empty one, goes to the base renderer.
        if (change == null) {
            super.rebindView(universalData, holder, payloads)
            return
        }
        (universalData as TimerSnippetDataType3).isSuccess = change.isSuccess
        holder?.itemView?.isActivated = change.isSuccess
    }
}

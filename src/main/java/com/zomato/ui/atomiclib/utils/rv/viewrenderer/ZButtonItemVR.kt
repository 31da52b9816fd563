/*
 * Makes each row a ZButton inside a ZButtonViewHolder and binds the item's zButtonItemData to it
 * with a null snippet identifier. Payload rebinds use only ButtonStatePayload, and any other
 * payload falls through to a full rebind.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Draws button rows, their taps going to [interactionProvider] when it takes button actions; a
 * [ButtonStatePayload] rebinds only whether the button is enabled.
 */
class ZButtonItemVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(ZButtonItemRendererData::class.java) {
    data class ButtonStatePayload(val isEnabled: Boolean)

    /**
     * The provider reaches the row only when it implements ZButtonViewHolder.Interaction;
     * otherwise the row gets null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ZButtonViewHolder(ZButton(parent.context), interactionProvider as? ZButtonViewHolder.Interaction)

    /**
     * An item whose zButtonItemData is null binds nothing.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (item as ZButtonItemRendererData).zButtonItemData?.let { (holder as ZButtonViewHolder).bind(it, null) }
    }

    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The last ButtonStatePayload wins, so [false, true] leaves the button enabled. With no
        // such payload, the whole row is rebound.
        val payload = payloads.filterIsInstance<ButtonStatePayload>().lastOrNull()
            ?: return super.rebindView(universalData, holder, payloads)
        (holder as? ZButtonViewHolder)?.button?.isEnabled = payload.isEnabled
    }
}

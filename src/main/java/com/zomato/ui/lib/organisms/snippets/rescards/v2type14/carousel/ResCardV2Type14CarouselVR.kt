/*
 * Builds CarouselItemView holders, each given one ZTextView as its only child, and binds a row by
 * writing its title into that text view with setZTextData. Only the row's Data class ties rows to
 * this renderer.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TitleSnippetData
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders res card v 2 type 14 carousel rows ([Data]) as [CarouselItemView]s showing their title. */
class ResCardV2Type14CarouselVR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null,
    val isCompact: Boolean? = null,
    val compositeSnippetsLevel: Int? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    class Data(title: TextData? = null) : TitleSnippetData(title)

    /**
     * The text view is added once per holder, so bindView can find it as child 0.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CarouselItemView(parent.context).also { it.addView(ZTextView(parent.context)) }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // The casts assume the holder came from createViewHolder and the row is Data; a null title
        // is passed on as is.
        setZTextData((holder.itemView as CarouselItemView).getChildAt(0) as ZTextView, (item as Data).title)
    }
}

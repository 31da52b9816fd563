/*
 * Creates a TextButtonSnippetType5 for each view holder with a listener taken from the provider,
 * and on each bind copies only the row's button data into the view.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders text button snippet type 5 rows ([Data]) as [TextButtonSnippetType5]s. */
class TextButtonSnippetType5VR(
    val interactionListener: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /** A type-5 text button's row: its button. */
    class Data(val buttonData: ButtonData? = null) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextButtonSnippetType5(parent.context).also {
            // Null when the provider is not a TextButtonSnippetType5.Listener; it is set once, so
            // recycled views keep the same listener.
            it.listener = interactionListener as? TextButtonSnippetType5.Listener
        }) {}

    /**
     * Throws ClassCastException if either the holder's view or the item is of another type.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextButtonSnippetType5).buttonData = (item as Data).buttonData
    }
}

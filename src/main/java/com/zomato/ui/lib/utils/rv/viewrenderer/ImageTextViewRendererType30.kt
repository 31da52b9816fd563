/*
 * Shows each type-30 row as a single TextView holding its title. createViewHolder builds a
 * ViewHolder that carries the provider as an Interaction, bindView writes each item's title into
 * that holder, and the holder attaches a click dispatcher to its view once.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/** Renders the type-30 image-text snippet: its row shows the title and passes a tap on. */
class ImageTextViewRendererType30(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(Data::class.java) {
    /** A type-30 row: its [title]. */
    class Data(val title: TextData? = null) : UniversalRvData

    /**
     * The safe cast gives a null interaction when the provider is null or does not implement
     * Interaction.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(TextView(parent.context), interactionProvider as? Interaction)

    /**
     * Both casts throw ClassCastException unless the item is a Data and the holder came from
     * createViewHolder.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind((item as Data).title)
    }

    interface Interaction {
        fun onImageTextType30Click(data: TextData?)
    }

    class ViewHolder(val titleView: TextView, val interaction: Interaction?) : RecyclerView.ViewHolder(titleView) {
        /**
         * Holds the title from the latest bind; each bind replaces it.
         */
        var currentData: TextData? = null

        init {
            // The listener is set once in init, not on each bind, so a recycled holder keeps the
            // same dispatcher.
            titleView.setOnClickListener(ViewClickDispatcher(this, 8))
        }

        fun bind(data: TextData?) {
            currentData = data
            // A null data or a null text clears the view.
            titleView.text = data?.text
        }
    }
}

/*
 * Puts a private text-row renderer in front of the UI library's default renderers, keeping only
 * those that are a BaseRenderer. Text rows show a TextSnippetData title and report taps to the
 * interaction provider.
 */
package com.library.zomato.ordering.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.utils.SnippetRendererFactory

/** The renderers of a page's snippets: its text rows, then the UI kit's; taps go to [interaction]. */
fun getSnippetRenderers(interaction: BaseSnippetInteractionProvider): List<BaseRenderer> =
    listOf<BaseRenderer>(TextSnippetRenderer(interaction)) +
        SnippetRendererFactory.createFullRenderersWithDefaults(interaction).filterIsInstance<BaseRenderer>()

/**
 * Renders each TextSnippetData as a padded ZTextView.
 */
private class TextSnippetRenderer(private val interaction: BaseSnippetInteractionProvider) :
    BaseRenderer(TextSnippetData::class.java) {

    // setPadding takes pixels, so the padding is 16 px on each side at every screen density.
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ZTextView(parent.context).apply { setPadding(16, 16, 16, 16) }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val view = holder.itemView as ZTextView
        view.setTextDataAndVisibility(ZTextData.create(23, (item as TextSnippetData).title))
        // Set on every bind and replacing the previous listener, so a recycled view reports the
        // item it now shows.
        view.setOnClickListener { interaction.onSnippetClicked(item) }
    }
}

/** The snippet renderers of a page, with the page's own [extraRenderers] after them. */
fun getRendererList(interaction: BaseSnippetInteractionProvider, extraRenderers: List<BaseRenderer>): List<BaseRenderer> =
    getSnippetRenderers(interaction) + extraRenderers

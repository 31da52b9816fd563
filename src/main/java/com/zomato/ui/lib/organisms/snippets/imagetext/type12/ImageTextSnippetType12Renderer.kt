/*
 * Creates one ImageTextSnippetType12 per holder and attaches the renderer's interaction once. Each
 * bind casts the row to ImageTextSnippetDataType12 and passes it to setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Renders [ImageTextSnippetDataType12] rows as snippets whose taps go to [interaction]. */
class ImageTextSnippetType12Renderer(private val interaction: ImageTextSnippetType12.Interaction?) :
    BaseRenderer(ImageTextSnippetDataType12::class.java) {
    /**
     * The interaction is set here rather than on bind, because the view looks it up on every tap.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageTextSnippetType12(parent.context).also { it.interaction = interaction }) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as ImageTextSnippetType12).setData(item as ImageTextSnippetDataType12)
    }
}

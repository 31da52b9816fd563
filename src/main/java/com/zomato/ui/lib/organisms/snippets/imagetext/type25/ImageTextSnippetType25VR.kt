/*
 * Builds the view holders for type-25 image-text rows. Each holder wraps a new
 * ImageTextSnippetType25View sized to fill its parent. Every holder is given the one interaction
 * that the renderer received, and the base renderer is given ImageTextSnippetDataType25's class.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererViewHolder

/**
 * Renders image-text snippets of type 25, each filling its row (and so a pager's page); taps go to
 * [interaction].
 */
class ImageTextSnippetType25VR(
    private val interaction: ImageTextSnippetType25View.ImageTextType25Interaction? = null
) : BaseViewRenderer<ImageTextSnippetDataType25, ImageTextSnippetType25View>(ImageTextSnippetDataType25::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder made here shares the same interaction instance, so taps from all rows reach
        // one handler. A null interaction is passed through unchanged.
        val view = ImageTextSnippetType25View(parent.context, interaction = interaction).apply {
            // MATCH_PARENT in both directions sizes the snippet to its parent, so in a pager it
            // fills a whole page.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ViewRendererViewHolder(view, view)
    }
}

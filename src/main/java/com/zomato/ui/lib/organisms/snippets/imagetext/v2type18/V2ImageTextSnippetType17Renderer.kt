/*
 * Binds story snippets to ProgressiveImageView cells. bindView reads the item's loading state,
 * starts the view's one-turn ring animation only when that state is LOADING, and hands the item to
 * onImageClicked on a tap.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws a story snippet's image, ringing it while it loads; a tap goes to [onImageClicked]. */
class V2ImageTextSnippetType17Renderer(private val onImageClicked: (V2ImageTextSnippetDataType17) -> Unit) :
    BaseRenderer(V2ImageTextSnippetDataType17::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProgressiveImageView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val data = item as V2ImageTextSnippetDataType17
        val image = holder.itemView as ProgressiveImageView
        // Any other state, including a null one or data without progressiveImageData, starts
        // nothing.
        if (data.progressiveImageData?.loadingState == ProgressiveImageView.Status.LOADING) {
            // Each call creates a new 1500 ms ValueAnimator, so binding the same LOADING item
            // again starts another sweep.
            image.startProgress(ProgressiveImageView.loadingAnimationDuration())
        }
        // The lambda captures this bind's item, so a recycled view reports the item it currently
        // shows.
        image.setOnClickListener { onImageClicked(data) }
    }
}

/*
 * Renders ResTopHeaderData items as ResTopHeaderVH views and passes the optional listener into
 * each view it creates. On a partial rebind it runs the base rebind first, then sends each gallery
 * offset payload to the view.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererViewHolder
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryOffsetPayload

class ResTopHeaderVR(
    @JvmField val listener: ResTopHeaderVH.ResTopHeaderInteraction? = null
) : BaseViewRenderer<ResTopHeaderData, ResTopHeaderVH>(
    ResTopHeaderData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ResTopHeaderVH(parent.context, null, 0, listener).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
        // The same view instance fills both arguments, which is what lets rebindView cast itemView
        // back to ResTopHeaderVH.
        return ViewRendererViewHolder(view, view)
    }

    override fun rebindView(
        item: ResTopHeaderData,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        super.rebindView(item, holder, payloads)
        payloads.forEach {
            // Other payload types are ignored, and several offset payloads are applied in list
            // order.
            if (it is BaseGalleryOffsetPayload) {
                ((holder as? ViewRendererViewHolder<*>)?.itemView as? ResTopHeaderVH)?.updateOffset(it.offset)
            }
        }
    }
}

/*
 * Plugs coupon rows into the shared list renderer: each holder wraps a fresh
 * CouponSnippetType1View, and each bind passes the row and the provider to the view's setData.
 */
package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders [CouponSnippetType1Data] rows as [CouponSnippetType1View]s, whose taps go to
 * [interactionProvider] when it is a [CouponSnippetType1Listener].
 */
class CouponSnippetType1VR(
    val interactionProvider: UILibBaseSnippetInteractionProvider? = null
) : BaseRenderer(CouponSnippetType1Data::class.java) {
    /**
     * Each holder gets its own view built from the parent's context, with no listener yet.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CouponSnippetType1View(parent.context)) {}

    /**
     * The hard casts throw on a foreign row or holder; the soft cast passes null when the provider
     * is not a CouponSnippetType1Listener.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as CouponSnippetType1View).setData(
            item as CouponSnippetType1Data,
            interactionProvider as? CouponSnippetType1Listener
        )
    }
}

/*
 * Builds each promo row from a bare ImageView, which is passed to MenuPromoV2ViewHolder as both
 * its root and its image view. It then binds MenuPromoV3ViewHolder.Data rows to that holder.
 * Binding stores the row's data on the holder, shows the first image of the promo's image
 * container, and then starts the holder's next animation.
 */
package com.library.zomato.ordering.menucart.rv.renderers

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3ViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws image promo rows ([MenuPromoV3ViewHolder.Data]), turning their images; a tap goes to [listener]. */
class MenuPromoV2VR(val listener: MenuPromoV2ViewHolder.Listener?) : BaseRenderer(MenuPromoV3ViewHolder.Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val image = ImageView(parent.context)
        // listener is set only once, at creation, because holders are reused across rows.
        return MenuPromoV2ViewHolder(image, image).also { it.listener = listener }
    }

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val promoHolder = holder as MenuPromoV2ViewHolder
        val data = item as MenuPromoV3ViewHolder.Data
        promoHolder.promoData = data
        // firstOrNull gives null when the promo, its container or its image list is missing or
        // empty.
        promoHolder.bindImage(data.promo?.imageContainer?.images?.firstOrNull(), 0)
        promoHolder.startNextAnimation()
    }
}

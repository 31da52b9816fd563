/*
 * Shows each PromoVHData as a plain TextView row. A row's tap goes to a ClickListener built with
 * this renderer and the row's data, and onPromoClicked passes the promo on to the optional
 * interaction.
 */
package com.library.zomato.ordering.newpromos.view.viewrender

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Shows promo rows; a tapped promo goes to [interaction] to be applied. */
class PromoViewRenderer(private val interaction: Interaction?) : BaseRenderer(PromoVHData::class.java) {
    interface Interaction {
        fun onPromoApplied(data: PromoVHData)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        // The row text is the title, or the voucher code when the title is null.
        val data = item as PromoVHData
        (holder.itemView as TextView).text = data.title ?: data.voucherCode
        // A new listener is set on every bind, so a recycled view never keeps the previous row's
        // data.
        holder.itemView.setOnClickListener(ClickListener(10, this, data))
    }

    fun onPromoClicked(data: PromoVHData) {
        // With no interaction, a tap does nothing.
        interaction?.onPromoApplied(data)
    }
}

/*
 * Draws MenuPromoV3Data rows in a bare TextView held by a MenuPromoV3VH, which is built with
 * interaction. The row's title, subtitle and subtitle2 each fill one line, and binding also stores
 * the data on the holder.
 */
package com.library.zomato.ordering.menucart.rv.renderers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuPromoV3Data
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3VH
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws three-line promo rows ([MenuPromoV3Data]), one line each; a tap goes to [interaction]. */
class MenuPromoV3VR(val interaction: MenuPromoV3VH.Interaction?) : BaseRenderer(MenuPromoV3Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        MenuPromoV3VH(TextView(parent.context).apply { maxLines = 3 }, interaction)

    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        val promoHolder = holder as MenuPromoV3VH
        val data = item as MenuPromoV3Data
        promoHolder.promoData = data
        // Null or empty texts are dropped before joining, so no blank lines appear. For example, a
        // title "A", an empty subtitle and a subtitle2 "C" give "A\nC". If all three are missing,
        // the text is an empty string.
        promoHolder.textView.text = listOf(data.title, data.subtitle, data.subtitle2)
            .mapNotNull { it?.text?.takeIf(String::isNotEmpty) }.joinToString("\n")
    }
}

/*
 * A RecyclerView row whose whole view is one TextView showing a refund's title. bind sets that
 * text and hands this holder and the data to a click listener.
 */
package com.library.zomato.ordering.crystal.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.library.zomato.ordering.crystal.data.CrystalRefundData

/** The order tracking page's refund row. */
class CrystalRefundViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView) {
    interface RefundListener {
        fun onRefundClicked(data: CrystalRefundData?)
    }

    var interaction: RefundListener? = null

    fun bind(data: CrystalRefundData?) {
        // With null data the safe call yields null, and a TextView shows null as empty text.
        titleView.text = data?.title
        titleView.setOnClickListener(SnippetClickListener(this, data))
    }
}

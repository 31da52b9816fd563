package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An offer snippet: its title; it is drawn shrunk until it has popped in. */
class CrystalOfferSnippetVH(val titleView: TextView) : RecyclerView.ViewHolder(titleView) {
    /** Whether the snippet has popped in. */
    var isShown = false

    fun bind(data: CrystalOfferSnippetData?) {
        titleView.text = data?.title?.text
    }
}

/*
 * Builds a section header row in code: a title TextView and then a Button are appended to the
 * given LinearLayout in that order, and bind fills both from SectionHeaderVR.Data.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/** A section header row; a tap on its bottom button passes the header to the listener. */
class SectionHeaderViewHolder(itemView: LinearLayout, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onBottomButtonClicked(item: SectionHeaderVR.Data)
    }

    val titleView = TextView(itemView.context).also { itemView.addView(it) }
    val bottomButton = Button(itemView.context).also { itemView.addView(it) }

    fun bind(item: SectionHeaderVR.Data) {
        titleView.text = item.title
        bottomButton.text = item.bottomButton?.text
        // Set again on every bind, so the listener holds the item most recently bound to this
        // recycled holder and not an earlier one.
        bottomButton.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_15, this, item))
    }
}

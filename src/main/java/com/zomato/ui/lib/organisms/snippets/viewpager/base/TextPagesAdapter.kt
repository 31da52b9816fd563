/*
 * Keeps the caller's list by reference, not a copy, so the list's owner must notify the adapter
 * after changing it.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A pager's pages, each a full-page text of [pages]. */
class TextPagesAdapter(private val pages: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            // ViewPager2 requires pages to fill the pager, so the text view matches its parent in
            // both directions.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = pages[position]
    }

    override fun getItemCount(): Int = pages.size
}

/*
 * Keeps its own copy of the suggested people and shows each name in a bare TextView row. setData
 * and clearData don't notify the list, so a redraw must follow, as the view model's refreshView
 * does after setData.
 */
package com.zomato.library.mediakit.reviews.writereview.tag

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The people suggested for a tag, a name a row. */
class TagSuggestionAdapter : RecyclerView.Adapter<TagSuggestionAdapter.NameViewHolder>() {
    private val tags = ArrayList<UserTagsResponse.UserTag>()

    class NameViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    fun setData(data: List<UserTagsResponse.UserTag>) {
        tags.clear()
        tags.addAll(data)
    }

    fun clearData() = tags.clear()

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NameViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        // A null name leaves the row blank.
        holder.nameView.text = tags[position].name
    }
}

/*
 * Holds one TextView: bind rewrites the title and replaces the click listener on every call, so a
 * recycled row drops the earlier item's query and action.
 */
package com.zomato.android.zcommons.search.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.LoginDataClickListener
import com.zomato.android.zcommons.search.renderers.AutoSuggestDeeplinkRenderer
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A suggestion row that opens a deeplink: it shows the suggestion's title; a tap tells [listener]. */
class AutoSuggestDeeplinkViewHolder(private val titleView: TextView, val listener: Listener?) : RecyclerView.ViewHolder(titleView) {
    interface Listener {
        fun onSuggestionClicked(query: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?)
    }

    fun bind(item: AutoSuggestDeeplinkRenderer.Data) {
        titleView.text = item.data.title
        // The new listener captures this bind's query, the whole item and its click action, along
        // with this holder.
        titleView.setOnClickListener(LoginDataClickListener(this, item.query, item, item.data.clickAction, 1))
    }
}

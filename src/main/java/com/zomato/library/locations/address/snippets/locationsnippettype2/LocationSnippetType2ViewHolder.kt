/*
 * A RecyclerView row that shows a location snippet's title and keeps the bound data in
 * snippetData. Its click listener, a ClickDispatcher built with this holder, is set once when the
 * holder is created.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** A row that shows a [LocationSnippetType2Data]; a tap on it goes to [listener]. */
class LocationSnippetType2ViewHolder(val view: TextView, val listener: Listener?) : RecyclerView.ViewHolder(view) {
    interface Listener {
        fun onLocationSnippetType2Clicked(data: LocationSnippetType2Data?)
    }

    var snippetData: LocationSnippetType2Data? = null

    init {
        view.setOnClickListener(ClickDispatcher(this, 4))
    }

    fun bind(data: LocationSnippetType2Data?) {
        // Each bind replaces the data of any earlier row this holder showed.
        snippetData = data
        // A null data or title leaves the row with no text.
        view.text = data?.title
    }
}

/*
 * A text view for one location row that holds its data and listener in public fields. Its clicks
 * go through a StoryClickListener built with this view.
 */
package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener

/** Shows a [LocationSnippetType1Data]; a tap on it goes to [interaction]. */
class LocationSnippetType1(context: Context) : TextView(context) {
    var data: LocationSnippetType1Data? = null
    /**
     * Null until the host sets it.
     */
    var interaction: Interaction? = null

    interface Interaction {
        fun onLocationSnippetType1ContainerClicked(data: LocationSnippetType1Data?)
    }

    init {
        // Set once at construction; later changes to data or interaction do not replace this
        // listener.
        setOnClickListener(StoryClickListener(this, 29))
    }
}

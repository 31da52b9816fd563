/*
 * A text view for the location picker's header that holds its data and listener in public fields.
 * Its clicks go through a StoryClickListener built with this view.
 */
package com.zomato.library.locations.address.snippets.locationheadertype1

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener

/** Shows a [LocationHeaderType1Data]; a tap on it goes to [interaction]. */
class LocationHeaderType1Snippet(context: Context) : TextView(context) {
    var data: LocationHeaderType1Data? = null
    /**
     * Null until the host sets it.
     */
    var interaction: Interaction? = null

    interface Interaction {
        fun onLocationHeaderType1Clicked(data: LocationHeaderType1Data?)
    }

    init {
        // Set once at construction; later changes to data or interaction do not replace this
        // listener.
        setOnClickListener(StoryClickListener(this, 28))
    }
}

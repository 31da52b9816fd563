/*
 * Shows one address-search result: setData writes its title and builds a click listener carrying
 * it; interaction stays null until set.
 */
package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.dining.experiences.DiningClickListener

/** A place found by the address search; a tap on it goes to [interaction]. */
class LocationSearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    interface Interaction {
        fun onLocationSearchItemClicked(data: LocationSearchViewData)
    }

    var interaction: Interaction? = null

    fun setData(data: LocationSearchViewData) {
        text = data.title
        // Each call replaces the earlier listener, so a reused view answers for its newest result.
        setOnClickListener(DiningClickListener(7, this, data))
    }
}

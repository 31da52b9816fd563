/*
 * Wraps the inflated activity_choose_restaurant layout. It keeps the root as a FrameLayout, plus
 * the list and progress views found by id.
 */
package com.zomato.reviewsFeed.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.R

/** View binding for R.layout.activity_choose_restaurant. */
class ActivityChooseRestaurantBinding private constructor(
    val root: FrameLayout,
    val restaurantList: LinearLayout,
    val progressView: View
) {
    companion object {
        /**
         * Inflates with no parent, so the root's XML layout params are not applied at inflation.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityChooseRestaurantBinding =
            bind(inflater.inflate(R.layout.activity_choose_restaurant, null, false))

        /**
         * Requires a FrameLayout root that holds both ids; otherwise the cast or the non-null
         * parameters throw.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityChooseRestaurantBinding = ActivityChooseRestaurantBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.restaurant_list),
            rootView.findViewById(R.id.progress_view)
        )
    }
}

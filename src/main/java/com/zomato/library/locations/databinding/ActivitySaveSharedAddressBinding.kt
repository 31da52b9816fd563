/*
 * Typed references to the save-shared-address screen: bind casts the root to FrameLayout and finds
 * the shimmer view and save button by id, the private constructor leaving bind as the way in.
 */
package com.zomato.library.locations.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R

/** View binding for R.layout.activity_save_shared_address. */
class ActivitySaveSharedAddressBinding private constructor(
    val root: FrameLayout,
    val shimmerView: View,
    val saveSharedAddressButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): ActivitySaveSharedAddressBinding = ActivitySaveSharedAddressBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.shimmer_view),
            rootView.findViewById(R.id.save_shared_address_button)
        )
    }
}

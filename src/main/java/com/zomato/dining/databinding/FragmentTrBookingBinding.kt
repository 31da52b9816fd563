package com.zomato.dining.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.dining.trBookingFlowV2.view.TrBookingContentContainer

/** View binding for R.layout.fragment_tr_booking. */
class FragmentTrBookingBinding private constructor(
    val root: FrameLayout,
    val contentContainer: TrBookingContentContainer,
    val trBookingBottomButton: Button
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentTrBookingBinding = FragmentTrBookingBinding(
            rootView as FrameLayout,
            rootView.findViewById(R.id.content_container),
            rootView.findViewById(R.id.tr_booking_bottom_button)
        )
    }
}

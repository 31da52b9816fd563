/*
 * A bottom sheet whose view is the inflated layout_back_button, with a click listener that takes
 * the fragment; pdpData rereads the arguments on every access.
 */
package com.daldelia.quickdelivery.ui.screens.pdp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher

/** The product's sheet; its close button dismisses it. */
class PDPBottomSheetFragment : BottomSheetDialogFragment() {
    /** The product the sheet shows (argument "pdp_data"). */
    val pdpData: String? get() = arguments?.getString("pdp_data")

    /**
     * Builds a new provider, tagged with the PDP bottom sheet source, on every call.
     */
    fun getInteractionProvider(): CalvizoSnippetInteractionProvider =
        CalvizoSnippetInteractionProvider(CalvizoInteractionSources.PDP_BOTTOM_SHEET)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_back_button, container, false).apply {
            // Set on the inflated root, so a tap anywhere in that layout reaches the listener.
            setOnClickListener(ClickDispatcher(this@PDPBottomSheetFragment, 2))
        }
}

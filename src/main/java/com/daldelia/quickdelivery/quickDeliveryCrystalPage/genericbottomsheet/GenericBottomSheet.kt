package com.daldelia.quickdelivery.quickDeliveryCrystalPage.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The order page's generic sheet: shows its text (argument [ARG_TEXT]) and, once laid out, opens
 * to its content's height, at most [maxHeightRatio] of the screen. A tap on the text closes it.
 */
class GenericBottomSheet : BottomSheetDialogFragment() {
    var maxHeightRatio = 0.8f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = arguments?.getString(ARG_TEXT) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(c_2(this, 6))
        view.setOnClickListener(ActionClickListener(this, 27))
    }

    companion object {
        const val ARG_TEXT = "text"
    }
}

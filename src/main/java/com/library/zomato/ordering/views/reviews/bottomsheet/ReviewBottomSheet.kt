/*
 * Reads its data from the fragment arguments under ARG_DATA and shows only the title. Subclasses
 * are built through withData, which sets that argument on the fresh instance, so the data survives
 * the fragment being recreated.
 */
package com.library.zomato.ordering.views.reviews.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** A review sheet: shows the title of its data (argument [ARG_DATA]). */
open class ReviewBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // A missing or other-typed argument leaves the text null.
            text = (arguments?.getSerializable(ARG_DATA) as? GenericBottomSheetData)?.title?.text
        }

    companion object {
        const val ARG_DATA = "data"

        /** [sheet] with [data] as its argument. */
        fun <T : ReviewBottomSheet> withData(sheet: T, data: GenericBottomSheetData): T =
            sheet.apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}

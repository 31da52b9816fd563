/*
 * Builds a five-star rating bar as the sheet's whole view. newInstance puts the sheet data into
 * the fragment's arguments and onCreateView reads it back, so a sheet the framework re-creates
 * still finds its data.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/** The sheet that asks for a rating of the rider, under its data's title. */
class RiderRatingBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val data = arguments?.getSerializable(ARG_DATA) as? GenericBottomSheetData
        return RatingBar(inflater.context).apply {
            numStars = 5
            // The title is used only as the bar's accessibility description; with no data or no
            // title it stays null.
            contentDescription = data?.title?.text
        }
    }

    companion object {
        const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(data: GenericBottomSheetData): RiderRatingBottomSheet =
            RiderRatingBottomSheet().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}

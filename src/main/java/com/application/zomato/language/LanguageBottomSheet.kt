package com.application.zomato.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZTextView

/** The sheet where the app's language is picked; it shows the title of its [LanguageBottomSheetData]. */
class LanguageBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZTextView(inflater.context).apply {
            id = R.id.language_sheet_title
            text = (arguments?.getSerializable(ARG_DATA) as? LanguageBottomSheetData)?.title
                ?: getString(R.string.language_sheet_title)
        }

    companion object {
        const val ARG_DATA = "language_data"

        @JvmField
        val DEFAULT_CONFIG = LanguageBottomSheetData()

        @JvmStatic
        fun newInstance(data: LanguageBottomSheetData): LanguageBottomSheet =
            LanguageBottomSheet().apply { arguments = bundleOf(ARG_DATA to data) }
    }
}

package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.data.CustomizationHelperData

/** The sheet that customises a menu item before it goes in the cart; it shows the item it was opened for. */
class CustomizationContainerFragment : BottomSheetDialogFragment() {
    val helperData: CustomizationHelperData? get() = arguments?.getSerializable(ARG_DATA) as? CustomizationHelperData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = helperData?.itemId }

    companion object {
        const val ARG_DATA = "customisation_data"

        @JvmStatic
        fun newInstance(data: CustomizationHelperData): CustomizationContainerFragment =
            CustomizationContainerFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
    }
}

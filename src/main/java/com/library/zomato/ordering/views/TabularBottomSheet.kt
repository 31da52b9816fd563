/*
 * Builds the sheet's only view, a button, from the button data that newInstance stores in the
 * arguments. A sheet made without newInstance has no such argument, so null button data is passed
 * to the button and its listener.
 */
package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A sheet of a table with a button (argument [ARG_BUTTON]) that opens its deep link and closes the sheet. */
class TabularBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast gives null, rather than throwing, when the argument is missing or of
        // another type.
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        return ZButton(inflater.context).apply {
            setButtonData(buttonData, R.dimen.dimen_0)
            // The listener gets the same button data the view shows, so a tap acts on what was
            // passed in.
            setOnClickListener(CartItemClickListener(10, buttonData, this@TabularBottomSheet))
        }
    }

    companion object {
        /**
         * newInstance writes the button under this key and onCreateView reads it back, so both
         * must use it.
         */
        const val ARG_BUTTON = "button"

        @JvmStatic
        fun newInstance(data: TabularBottomSheetData): TabularBottomSheet =
            TabularBottomSheet().apply { arguments = Bundle().apply { putSerializable(ARG_BUTTON, data.button) } }
    }
}

package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.application.zomato.activities.ActionClickListener
import com.daldelia.quickdelivery.databinding.FragmentOrderCancelBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet shown while a just-placed order can still be cancelled: a progress bar runs down the
 * time left, and its cancel button tells [cancelListener] and closes the sheet.
 */
class OrderCancelBottomSheetFragment : BottomSheetDialogFragment() {
    interface CancelListener {
        fun onCancelClicked()
    }

    var cancelClicked = false
    var cancelListener: CancelListener? = null
    private var binding: FragmentOrderCancelBottomSheetBinding? = null

    fun getViewBinding(): ViewBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOrderCancelBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener(ActionClickListener(this, 29))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

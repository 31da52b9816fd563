package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.application.zomato.activities.ActionClickListener
import com.daldelia.quickdelivery.common.CustomAnimation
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
    var binding: FragmentOrderCancelBottomSheetBinding? = null

    fun getViewBinding(): ViewBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOrderCancelBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setOnClickListener(ActionClickListener(this, 29))
        val timeLeft = arguments?.getLong(ARG_TIME_LEFT_MS) ?: 0L
        binding?.progressView?.let { progress ->
            if (timeLeft > 0) {
                val runDown = CustomAnimation(progress, progress.max.toFloat(), 0f).apply { duration = timeLeft }
                view.post(TaggedRunnable(0, this, runDown))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** How long, in ms, the order can still be cancelled; the progress bar runs down over it. */
        const val ARG_TIME_LEFT_MS = "time_left_ms"
    }
}

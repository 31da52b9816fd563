package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton

/** Tells that an order's payment failed; its retry button asks [callback] to pay again and closes. */
class PostOrderPaymentBottomSheet : BottomSheetDialogFragment() {
    interface Callback {
        fun retryPayment()
    }

    var callback: Callback? = null
    var isRetryClicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setText(R.string.retry_h8)
            setOnClickListener(SnippetClickListener(this@PostOrderPaymentBottomSheet, 9))
        }
}

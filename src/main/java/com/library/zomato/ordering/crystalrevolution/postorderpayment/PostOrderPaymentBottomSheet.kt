/*
 * The sheet builds its view in code rather than from a layout. The root is a FrameLayout with its
 * own touch listener, and it holds one ZButton labelled with the retry string. callback and
 * isRetryClicked are public mutable state that other code can read or set.
 */
package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton

/** Tells that an order's payment failed; its retry button asks [callback] to pay again and closes;
 * other touches on it stay on it. */
class PostOrderPaymentBottomSheet : BottomSheetDialogFragment() {
    interface Callback {
        fun retryPayment()
    }

    var callback: Callback? = null
    var isRetryClicked = false

    /**
     * The FrameLayout returned here is the sheet's root view, and the button is its only child.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setOnTouchListener(HomeTouchListener(3))
            addView(ZButton(inflater.context).apply {
                setText(R.string.retry_h8)
                // Inside apply, a bare this is the ZButton, so the labelled this@ form is what
                // passes the sheet itself to the listener.
                setOnClickListener(SnippetClickListener(this@PostOrderPaymentBottomSheet, 9))
            })
        }

    companion object
}

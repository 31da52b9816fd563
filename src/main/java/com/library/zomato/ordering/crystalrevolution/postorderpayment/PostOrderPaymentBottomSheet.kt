package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.tabbed.home.HomeTouchListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet where an order placed is paid for afterwards; touches on it stay on it. */
class PostOrderPaymentBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnTouchListener(HomeTouchListener(3)) }

    companion object
}

package com.library.zomato.ordering.crystal.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.tabbed.home.HomeTouchListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet where a tip is added to an order's cart; touches on it stay on it. */
class TipsCartBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnTouchListener(HomeTouchListener(2)) }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}

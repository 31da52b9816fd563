package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.SwitchingAnimatorListener
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The sheet where a menu item is customised. It rises to its peek height when shown and is removed
 * once the user drags it away; while its peek height animates, drags are not followed.
 */
open class BaseMenuCustomizationFragment : Fragment() {
    var behavior: BottomSheetBehavior<View>? = null
        private set

    private val scrollCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN && isAdded) {
                parentFragmentManager.beginTransaction().remove(this@BaseMenuCustomizationFragment).commitAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    fun getScrollCallback(): BottomSheetBehavior.BottomSheetCallback = scrollCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = CoordinatorLayout(inflater.context)
        val sheet = FrameLayout(inflater.context).apply { id = R.id.menu_customization_sheet }
        val sheetBehavior = BottomSheetBehavior<View>().apply {
            isHideable = true
            peekHeight = 0
        }
        root.addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            behavior = sheetBehavior
        })
        behavior = sheetBehavior
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetBehavior = behavior ?: return
        ValueAnimator.ofInt(sheetBehavior.peekHeight, resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height)).apply {
            addUpdateListener(SwitchingAnimatorListener(1, sheetBehavior, this@BaseMenuCustomizationFragment))
            doOnEnd { sheetBehavior.addBottomSheetCallback(scrollCallback) }
            start()
        }
    }
}

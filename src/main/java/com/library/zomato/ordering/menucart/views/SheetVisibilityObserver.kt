/*
 * Observes whether the customisation sheet should be fixed at a height. True sets both the bottom
 * sheet peek height and the overlay height to the fragment's ratio of the screen height. False
 * delegates to the fragment's reset.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.ui.android.utils.ViewUtils
import kotlin.jvm.internal.Lambda

internal class SheetVisibilityObserver(private val fragment: BaseMenuCustomizationFragment) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            val child = fragment.getSheetContainer()
            val parent = child.parent as View
            val dialogBehavior2 = BottomSheetBehavior.from(
                parent
            )

            val ratio = ViewUtils.getScreenHeight()
            // For example, a ratio of 0.8 on a 2000 px screen gives 1600 px; the local named ratio
            // holds the screen height.
            val maxHeight = (fragment.getSheetHeightRatio() * ratio).toInt()
            // Passing false applies the new peek height without animating.
            dialogBehavior2.setPeekHeight(maxHeight, false)
            ViewUtils.setViewHeight(
                fragment.mOverlay,
                maxHeight
            )
        } else {
            fragment.resetSheetHeight()
        }
    }
}

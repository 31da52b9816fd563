/*
 * Scrolls the customisation list so the target row lands at the top, shifted by the loose spacing.
 * When no scroll distance results, it posts the follow-up work for the row straight to the
 * recycler view instead.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class AnimationSmoothScroller(
    val fragment: BaseMenuCustomizationFragment,
    val position: Int,
    context: Context
) : LinearSmoothScroller(context) {

    override fun calculateDyToMakeVisible(
        view: View?,
        snapPreference: Int
    ): Int {
        // Adds the loose spacing offset to the base distance. For example, a base of 0 with a 16
        // px offset gives 16, so the zero branch runs only when the base is exactly minus the
        // offset.
        val scrollRequired =
            super.calculateDyToMakeVisible(view, snapPreference) + fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
        if (scrollRequired == 0) {
            // No scroll is needed, so the follow-up action is run on the recycler view directly
            ViewUtils2.postOnView(
                fragment.getRecyclerView(),
                CalculateDyToMakeVisible(fragment, position)
            )
        }
        return scrollRequired
    }

    /**
     * Snapping to start makes the base distance line up the row's top with the list's top, before
     * the spacing offset is added.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}

package com.library.zomato.ordering.fab

import android.animation.ValueAnimator
import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

/** The menu's floating button list. */
class FabMenu(context: Context) : LinearLayout(context) {
    /** A row of the list that opens to show [expandableView]. */
    class ExpandableItem(val expandableView: android.view.View) {
        /** Grows [expandableView] from its current height to [height] pixels. */
        fun expand(height: Int) {
            ValueAnimator.ofInt(expandableView.layoutParams.height.coerceAtLeast(0), height).apply {
                duration = 250
                addUpdateListener(SwitchingAnimatorUpdateListener(this@ExpandableItem, 3))
                start()
            }
        }
    }
}

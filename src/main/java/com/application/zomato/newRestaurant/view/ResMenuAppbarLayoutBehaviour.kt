package com.application.zomato.newRestaurant.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * The restaurant page's app bar behaviour: it also tells the app bar's offset and which way the
 * content last scrolled (1 up, -1 down).
 */
class ResMenuAppbarLayoutBehaviour @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {

    /** Set while the page shows a top snippet, which snaps between its states. */
    var isTopSnippetEnabled: Boolean = false

    var lastScrollDirection: Int = 0
        private set

    fun getCurrentOffset(): Int = topAndBottomOffset

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (dy != 0) lastScrollDirection = if (dy > 0) 1 else -1
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}

/*
 * Keeps the floating list's open state in the list's own visibility. Collapsing hides the overlay
 * at once, and hides the list either at once or after a fade.
 */
package com.library.zomato.ordering.fab

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.view.View

/** Opens and closes the menu's floating [list] behind its [overlay]. */
class MenuFabController(val list: View, val overlay: View) {
    val isExpanded: Boolean get() = list.visibility == View.VISIBLE

    init {
        overlay.setOnClickListener(DispatchClickListener(this, 4))
    }

    fun collapse(animate: Boolean) {
        overlay.visibility = View.GONE
        if (!animate) {
            list.visibility = View.GONE
            return
        }
        // After the 200 ms fade, alpha goes back to 1 so the list is opaque the next time it is
        // shown.
        list.animate().alpha(0f).setDuration(200).withEndAction {
            list.visibility = View.GONE
            list.alpha = 1f
        }.start()
    }
}

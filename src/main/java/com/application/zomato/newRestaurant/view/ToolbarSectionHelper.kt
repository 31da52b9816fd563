package com.application.zomato.newRestaurant.view

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The restaurant page toolbar's section: its title, action button, cart, the menu's button and the
 * search, shown or hidden together.
 */
class ToolbarSectionHelper(
    val titleView: ZTextView?,
    val actionButton: ZButton?,
    val cartView: View?,
    val searchView: View?,
    val menuFragment: MenuFragment?
) {
    val fabView: View? get() = menuFragment?.getMenuFab()

    fun cancelAnimations() {
        listOf(titleView, actionButton, cartView, fabView).forEach { it?.animate()?.cancel() }
    }

    /** Hides [views], moved down out of the toolbar. */
    fun hideAndTranslateViews(vararg views: View?) {
        views.filterNotNull().forEach {
            it.alpha = 0f
            it.translationY = it.height.toFloat()
            it.visibility = View.INVISIBLE
        }
    }

    /** Shows [views] in place. */
    fun showAndTranslateViews(vararg views: View?) {
        views.filterNotNull().forEach {
            it.visibility = View.VISIBLE
            it.alpha = 1f
            it.translationY = 0f
        }
    }
}

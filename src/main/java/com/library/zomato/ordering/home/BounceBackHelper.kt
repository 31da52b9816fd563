package com.library.zomato.ordering.home

object BounceBackHelper {
    /** True when the fragment is visible, the tabs screen shows and its tab is the selected one. */
    @JvmStatic
    fun isTabActiveAndVisible(visible: Boolean, tabActive: Boolean?, tabSelected: Boolean): Boolean =
        visible && tabActive == true && tabSelected
}

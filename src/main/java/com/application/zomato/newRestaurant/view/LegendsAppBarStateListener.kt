package com.application.zomato.newRestaurant.view

import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener

/**
 * Follows the legends page's app bar: kind 0 sets the toolbar for each new state.
 */
class LegendsAppBarStateListener(val activity: LegendsResMenuCartActivity, val kind: Int) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        if (kind == 0) activity.toggleCustom2ToolbarState()
    }
}

package com.zomato.ui.atomiclib.data.overflowindicator

import android.view.View
import com.zomato.dining.smartView.SwitchRunnable

/** Tells which dash of [indicatorView] is long: the selected one; the view redraws on its next turn. */
class DashLongIndicatorProvider(var indicatorView: View?) {
    var selectedIndex = 0
        private set

    fun isLong(index: Int): Boolean = index == selectedIndex

    fun select(index: Int) {
        selectedIndex = index
        indicatorView?.post(SwitchRunnable(this, 12))
    }
}

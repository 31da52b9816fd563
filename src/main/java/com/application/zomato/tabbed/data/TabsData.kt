package com.application.zomato.tabbed.data

/**
 * What the host of the home tabs tells them: whether the tabs screen shows, which tab is selected
 * and the height of the status bar above them.
 */
interface TabsData {
    fun isTabsScreenVisible(): Boolean

    fun getSelectedTab(): HomeTab?

    fun getTopInset(): Int
}

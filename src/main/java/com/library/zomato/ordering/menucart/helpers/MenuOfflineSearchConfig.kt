package com.library.zomato.ordering.menucart.helpers

/** How the menu searches offline. */
class MenuOfflineSearchConfig {
    /** The search bar at the foot of the menu. */
    class BottomSearchBarData
}

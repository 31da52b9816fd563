package com.library.zomato.ordering.data

/** What the menu page tells about the restaurant whose menu it is. */
class ZMenuInfo {
    var offlineSearchConfig: MenuOfflineSearchConfig? = null

    /** The menu's own search config, else the default one. */
    fun getMenuOfflineSearchConfig(): MenuOfflineSearchConfig = offlineSearchConfig ?: MenuOfflineSearchConfig()
}

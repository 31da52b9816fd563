package com.library.zomato.ordering.data

/** What the menu page tells about the restaurant whose menu it is. */
class ZMenuInfo {
    var offlineSearchConfig: MenuOfflineSearchConfig? = null

    /** What the restaurant tells about delivering this order, shown under the cart. */
    var deliveryNote: String? = null

    /** The menu's own search config, else the default one. */
    fun getMenuOfflineSearchConfig(): MenuOfflineSearchConfig = offlineSearchConfig ?: MenuOfflineSearchConfig()
}

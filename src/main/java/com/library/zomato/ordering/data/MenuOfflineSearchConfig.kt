package com.library.zomato.ordering.data

import com.library.zomato.ordering.offlineSearchManager.models.SearchPriorityOrderData

/** How a menu is searched on the device. */
class MenuOfflineSearchConfig(val v2Config: V2Config = V2Config()) {
    /**
     * The weights of the menu items' texts and of the keyword aliases; with a [searchPriorityOrder],
     * only the fields it names are searched, highest priority first.
     */
    class V2Config(
        val menuItemDataSetConfig: DataSetConfig = DataSetConfig(),
        val aliasDataSetConfig: DataSetConfig = DataSetConfig(),
        val searchPriorityOrder: List<SearchPriorityOrderData>? = null
    )

    /** How much a match in each text of an item counts, and how much its popularity adds. */
    class DataSetConfig(
        val itemNameWeight: Float = 1f,
        val itemDescWeight: Float = 0.5f,
        val itemAliasWeight: Float = 0.8f,
        val subResNameWeight: Float = 0.6f,
        val boostingWeight: Float = 0.1f
    )
}

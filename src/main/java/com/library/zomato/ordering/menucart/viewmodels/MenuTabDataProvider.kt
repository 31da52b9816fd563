package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuData

/** The menu a tab lists: what its rows are built with and its dishes by id. */
class MenuTabDataProvider {
    private val menuData = MenuData()
    private val menuItems = LinkedHashMap<String, ZMenuItem>()

    fun getMenuData(): MenuData = menuData

    fun getMenuItems(): Map<String, ZMenuItem> = menuItems

    fun setMenuItems(items: List<ZMenuItem>) {
        menuItems.clear()
        items.forEach { item -> item.id?.let { menuItems[it] = item } }
    }
}

package com.library.zomato.ordering.menucart.models

/** How a menu's rows are laid out: the collapsible category open last (null once one closed). */
class MenuCuratorModel {
    var expandedCategoryId: String? = null
}

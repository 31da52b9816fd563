package com.library.zomato.ordering.menucart.models

import com.library.zomato.ordering.menucart.linkeddish.LinkedDishHelper

/** What a menu's rows are built with: its linked-dish helper and its row layout. */
class MenuData {
    val linkedDishHelper = LinkedDishHelper()
    val curatorModel = MenuCuratorModel()
}

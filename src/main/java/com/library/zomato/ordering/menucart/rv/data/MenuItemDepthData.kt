package com.library.zomato.ordering.menucart.rv.data

/** How deep an item sits in its customisation tree. */
class MenuItemDepthData

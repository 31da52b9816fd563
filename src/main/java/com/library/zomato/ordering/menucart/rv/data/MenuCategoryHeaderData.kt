package com.library.zomato.ordering.menucart.rv.data

/** The header row of a menu category. */
class MenuCategoryHeaderData

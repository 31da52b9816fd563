package com.library.zomato.ordering.data

/** The colours a menu is drawn in. */
class MenuColorConfig

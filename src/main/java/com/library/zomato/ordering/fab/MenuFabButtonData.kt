package com.library.zomato.ordering.fab

/** The menu button's look. */
class MenuFabButtonData

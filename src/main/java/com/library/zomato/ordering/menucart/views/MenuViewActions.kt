package com.library.zomato.ordering.menucart.views

/** Hears of the menu view's actions. */
interface MenuViewActions

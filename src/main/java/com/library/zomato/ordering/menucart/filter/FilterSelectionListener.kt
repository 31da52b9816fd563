package com.library.zomato.ordering.menucart.filter

/** Hears of a menu filter's selection. */
interface FilterSelectionListener

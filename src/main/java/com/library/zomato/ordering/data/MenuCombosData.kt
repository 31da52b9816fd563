package com.library.zomato.ordering.data

/** A menu's combos sheet: its sections of items. */
class MenuCombosData

package com.library.zomato.ordering.menucart.models

/** The menu's tab layout. */
class MenuTabsLayoutUiData

package com.library.zomato.ordering.menucart.models

/** A collapsible row of a menu. */
class MenuCollapsibleItemData

package com.library.zomato.ordering.menucart.rv.data

/** The menu category built from the cart. */
class DynamicCartCategoryData

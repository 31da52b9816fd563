package com.library.zomato.ordering.menucart.rv.data

/** The category of the user's favourite dishes. */
class FavoriteCategoryData

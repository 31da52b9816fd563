package com.library.zomato.ordering.data

/** A category of a menu. */
class ZMenuCategory

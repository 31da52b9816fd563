package com.library.zomato.ordering.data

/** A group of a dish's customisation options (sizes, add-ons...). */
class ZMenuGroup(val id: String? = null)

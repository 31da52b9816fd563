package com.library.zomato.ordering.data

/** A restaurant of the menu: its id, and whether the user is a pro member there. */
class Restaurant(val resId: Int, val isProMember: Boolean = false)

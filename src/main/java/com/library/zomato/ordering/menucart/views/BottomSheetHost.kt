package com.library.zomato.ordering.menucart.views

/**
 * A screen that shows the cart as a sheet it can dismiss.
 */
interface BottomSheetHost {
    fun dismissBottomSheet()
}

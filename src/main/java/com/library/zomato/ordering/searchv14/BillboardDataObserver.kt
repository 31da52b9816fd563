/*
 * Sets the billboard container's bottom margin from a flag: true gives the extra spacing
 * dimension, while false and null both give the menu grid layout height.
 */
package com.library.zomato.ordering.searchv14

import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ViewUtils

class BillboardDataObserver(val fragment: SearchV14Fragment) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        with(fragment) {
            ViewUtils.updateMarginDimens(
                billboardContainer,
                bottom = if (it == true) {
                    R.dimen.sushi_spacing_extra
                } else {
                    R.dimen.menu_grid_layout_height
                }
            )
        }
    }
}

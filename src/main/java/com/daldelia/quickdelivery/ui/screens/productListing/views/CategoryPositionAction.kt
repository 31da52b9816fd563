package com.daldelia.quickdelivery.ui.screens.productListing.views

/** Marks the category at [position] as the one shown in [fragment]'s rail. */
class CategoryPositionAction(
    private val fragment: ProductListingCategoriesFragment,
    private val position: Int
) : Runnable {
    override fun run() {
        fragment.selectedPosition = position
    }
}

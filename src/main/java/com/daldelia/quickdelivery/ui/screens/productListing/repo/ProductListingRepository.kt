package com.daldelia.quickdelivery.ui.screens.productListing.repo

/** Loads the product listing pages of quick delivery. */
open class ProductListingRepository

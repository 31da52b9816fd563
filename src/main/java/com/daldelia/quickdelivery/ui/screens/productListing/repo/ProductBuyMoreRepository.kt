package com.daldelia.quickdelivery.ui.screens.productListing.repo

/** Loads the products suggested beside one that was added to the cart. */
class ProductBuyMoreRepository

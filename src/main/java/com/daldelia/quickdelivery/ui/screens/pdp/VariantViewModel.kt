package com.daldelia.quickdelivery.ui.screens.pdp

import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository

/** The product page's variant picker's view model, over the product listing [repository]. */
class VariantViewModel(val repository: ProductListingRepository) : ViewModel()

package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository

/** The product listing screen's view model, over its [repository]. */
open class ProductListingViewModel(val repository: ProductListingRepository) : ViewModel()

package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository

/** The buy-more sheet's view model: its [repository], the sheet's snippet interactions and whether it is shown full height. */
class ProductBuyMoreViewModel(
    val repository: ProductBuyMoreRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    var isFullHeight: Boolean
) : ViewModel()

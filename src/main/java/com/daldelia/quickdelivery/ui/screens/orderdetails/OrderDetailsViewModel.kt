package com.daldelia.quickdelivery.ui.screens.orderdetails

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider

/** A quick delivery order's details page state; its rows' taps are tracked by [interactionProvider]. */
class OrderDetailsViewModel(
    val repository: OrderDetailsRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val fragment: OrderDetailsFragment
) : ViewModel()

package com.daldelia.quickdelivery.ui.screens.pdp

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.pdp.data.PdpRepository

/** A product sheet's state: the product it opened with, its page's and its cart's repositories. */
class PdpViewModel(
    val pageRepository: PdpRepository,
    val cartRepository: PdpRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val pdpData: String?
) : ViewModel()

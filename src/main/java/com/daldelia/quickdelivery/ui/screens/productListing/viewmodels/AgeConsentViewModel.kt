package com.daldelia.quickdelivery.ui.screens.productListing.viewmodels

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository

/** The age consent sheet's view model: its [repository], the sheet's snippet interactions and whether consent was given. */
class AgeConsentViewModel(
    val repository: AgeConsentRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    var consentGiven: Boolean
) : ViewModel()

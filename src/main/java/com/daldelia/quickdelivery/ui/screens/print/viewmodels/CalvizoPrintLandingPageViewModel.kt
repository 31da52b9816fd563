package com.daldelia.quickdelivery.ui.screens.print.viewmodels

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.calvizo.commonWidgetizedUiKit.ui.model.CommonWidgetizedRepository

/** The print landing page's state over its widget repository; taps are tracked by [interactionProvider]. */
class CalvizoPrintLandingPageViewModel(
    val repository: CommonWidgetizedRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider
) : ViewModel()

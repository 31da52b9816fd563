package com.daldelia.quickdelivery.ui.screens.gifting

import androidx.lifecycle.ViewModel
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.calvizo.commonWidgetizedUiKit.ui.model.CommonWidgetizedRepository

/** The gifting page's state; its widgets' taps are tracked by [interactionProvider]. */
class GiftingViewModel(
    val repository: CommonWidgetizedRepository,
    val interactionProvider: CalvizoSnippetInteractionProvider,
    val fragment: GiftingFragment
) : ViewModel()

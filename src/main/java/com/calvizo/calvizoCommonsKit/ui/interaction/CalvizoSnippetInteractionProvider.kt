package com.calvizo.calvizoCommonsKit.ui.interaction

import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources

/** Handles the snippet interactions of one quick delivery screen, named by its [source]. */
open class CalvizoSnippetInteractionProvider(val source: CalvizoInteractionSources)

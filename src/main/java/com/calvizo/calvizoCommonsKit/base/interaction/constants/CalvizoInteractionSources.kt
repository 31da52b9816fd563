package com.calvizo.calvizoCommonsKit.base.interaction.constants

/** The quick delivery screens a snippet interaction comes from. */
enum class CalvizoInteractionSources {
    AGE_CONSENT_BOTTOM_SHEET,
    PRODUCT_BUY_MORE_BOTTOM_SHEET,
    FEED
}

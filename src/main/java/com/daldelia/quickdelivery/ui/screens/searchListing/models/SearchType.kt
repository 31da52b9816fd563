package com.daldelia.quickdelivery.ui.screens.searchListing.models

/** How a search's text was given. */
enum class SearchType {
    VOICE_TO_SEARCH
}

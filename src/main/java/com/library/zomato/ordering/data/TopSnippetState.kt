package com.library.zomato.ordering.data

/**
 * How much of a page's top snippet shows: all of it while onboarding, its grid scrolled away when
 * expanded, only the toolbar when closed.
 */
enum class TopSnippetState { ONBOARDING, EXPANDED, CLOSED }

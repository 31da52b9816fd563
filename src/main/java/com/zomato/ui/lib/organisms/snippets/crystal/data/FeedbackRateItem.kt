package com.zomato.ui.lib.organisms.snippets.crystal.data

/**
 * One choice of the crystal page's feedback rating: its label and rating.
 */
data class FeedbackRateItem(val label: String? = null, val rating: Int = 0)

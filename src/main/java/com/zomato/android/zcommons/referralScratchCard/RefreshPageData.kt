package com.zomato.android.zcommons.referralScratchCard

/** Asks the screens listening for page refreshes to reload; [page] names why. */
data class RefreshPageData(val page: String?)

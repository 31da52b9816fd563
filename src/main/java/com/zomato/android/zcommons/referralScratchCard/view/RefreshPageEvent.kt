package com.zomato.android.zcommons.referralScratchCard.view

/** The event bus key under which a page refresh ([com.zomato.android.zcommons.referralScratchCard.RefreshPageData]) is posted. */
object RefreshPageEvent

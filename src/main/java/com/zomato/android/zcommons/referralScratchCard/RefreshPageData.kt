package com.zomato.android.zcommons.referralScratchCard

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** Asks the screens listening for page refreshes to reload; [page] names why, [actionData] is the call that led to it. */
data class RefreshPageData(val page: String?, val actionData: ApiCallActionData? = null)

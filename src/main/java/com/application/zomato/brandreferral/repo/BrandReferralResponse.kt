package com.application.zomato.brandreferral.repo

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A brand's referral page: what it shows, and an action the page runs as it opens. */
data class BrandReferralResponse(
    @SerializedName("page_content") val pageContentData: PageContentData? = null,
    @SerializedName("page_action") val pageActionData: ActionItemData? = null
) {
    data class PageContentData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null
    )
}

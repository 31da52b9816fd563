package com.zomato.gamification.handcricket.rewards

import java.io.Serializable

/** What the rewards page is opened with: its [pageType] and the body its load posts. */
data class HCRewardsInitModel(val pageType: String? = null, var postBody: String? = null) : Serializable

package com.zomato.library.mediakit.reviews.writereview

import com.zomato.commons.helpers.BasePreferencesManager

/** Keeps the rating of a review being written, so that a draft of [entityId] keeps its rating. */
class ReviewDraftState {
    fun save(rating: Int, entityId: String?) = BasePreferencesManager.putInt(rating, key(entityId))

    fun savedRating(entityId: String?): Int = BasePreferencesManager.getInt(key(entityId), 0)

    private fun key(entityId: String?) = "review_draft_rating_$entityId"
}

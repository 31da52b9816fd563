package com.zomato.library.mediakit.reviews.writereview

import java.io.Serializable

/**
 * The review being written: its draft id, and the text of the user's earlier review of the place
 * when this edits one.
 */
data class ReviewDraft(val draftId: Int, val existingReview: String? = null) : Serializable

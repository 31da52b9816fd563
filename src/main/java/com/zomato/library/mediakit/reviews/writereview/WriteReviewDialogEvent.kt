package com.zomato.library.mediakit.reviews.writereview

/** The analytics event of a tap in the review dialog. */
data class WriteReviewDialogEvent(val action: String, val draftId: Int?, val source: String?)

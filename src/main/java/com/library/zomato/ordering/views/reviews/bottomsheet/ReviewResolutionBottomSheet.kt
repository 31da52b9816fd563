/*
 * Adds only a factory, which stores the resolution data through withData so that the parent's
 * onCreateView shows its title.
 */
package com.library.zomato.ordering.views.reviews.bottomsheet

/** The review resolution sheet. */
class ReviewResolutionBottomSheet : ReviewBottomSheet() {
    companion object {
        @JvmStatic
        fun newInstance(data: ReviewResolutionBottomSheetData): ReviewResolutionBottomSheet = withData(ReviewResolutionBottomSheet(), data)
    }
}

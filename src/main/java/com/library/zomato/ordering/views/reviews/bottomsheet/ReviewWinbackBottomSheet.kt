/*
 * Builds the winback review sheet by handing its data to withData along with a fresh instance.
 */
package com.library.zomato.ordering.views.reviews.bottomsheet

/** The review winback sheet. */
class ReviewWinbackBottomSheet : ReviewBottomSheet() {
    companion object {
        @JvmStatic
        fun newInstance(data: ReviewWinbackBottomSheetData): ReviewWinbackBottomSheet = withData(ReviewWinbackBottomSheet(), data)
    }
}

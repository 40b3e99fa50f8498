/*
 * Turns rating-filter and sort choices from the review screen into PdpReviewRatingViewModel
 * fetches for one productId. Which fetch runs depends on kind. Rating filters are built as
 * BvFilterParams on the Rating field with the star value as text. The sort either comes from
 * state.selectedSortAction or is stored first through setSelectedSortAction.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel

class PdpReviewRatingFilterAction(
    val kind: Int,
    val state: PdpReviewRatingState,
    val viewModel: PdpReviewRatingViewModel,
    val productId: String,
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null argument means no star is picked, so the three default lists are reloaded
                // instead of one filtered list.
                if (p1 == null) {
                    viewModel.fetchMostReviewsByProductId(productId, BvFilterParams(
                        ReviewOptions.Filter.Rating,
                        EqualityOperator.GT,
                        "3"))
                    // The threshold of 3 splits the lists: a rating of 4 matches GT 3 and goes to
                    // the first list, while a rating of 3 matches only LTE 3 and lands in the
                    // critical list.
                    viewModel.fetchCriticalReviewsByProductId(productId, BvFilterParams(
                        ReviewOptions.Filter.Rating,
                        EqualityOperator.LTE,
                        "3"))
                    viewModel.fetchRecentReviewsByProductId(productId = productId)
                } else {
                    // A picked star, such as 5, resets the reviews and then fetches all reviews
                    // whose rating equals "5". The fetch keeps the stored sort.
                    viewModel.resetReview()
                    viewModel.fetchSeeAllReviewsByProductId(productId, BvFilterParams(ReviewOptions.Filter.Rating,
                        EqualityOperator.EQ,
                        p1.toString()),
                        state.selectedSortAction)
                }
            }
            1 -> {
                // The argument must be a String sort action; a null or another type throws here,
                // before anything is stored.
                val value: String = p1 as String
                viewModel.setSelectedSortAction(value)
                // The new sort is passed directly as sortAction rather than read back from state.
                // The rating filter is added only when a snapshot is selected, and otherwise is
                // null.
                viewModel.fetchSeeAllReviewsByProductId(productId, state.snapShotSelected?.let {
                    BvFilterParams(ReviewOptions.Filter.Rating, EqualityOperator.EQ, it.toInt().toString())
                }, sortAction = value)
            }
            // Kind 2 refetches with the given star as an equality filter, or with no filter when
            // the argument is null. It keeps the stored sort.
            2 -> viewModel.fetchSeeAllReviewsByProductId(productId, p1?.let {
                BvFilterParams(ReviewOptions.Filter.Rating, EqualityOperator.EQ, it.toString())
            }, sortAction = state.selectedSortAction)
            else -> {
                // Every kind other than 0, 1 and 2 behaves exactly like kind 1.
                val value: String = p1 as String
                viewModel.setSelectedSortAction(value)
                viewModel.fetchSeeAllReviewsByProductId(productId, state.snapShotSelected?.let {
                    BvFilterParams(ReviewOptions.Filter.Rating, EqualityOperator.EQ, it.toInt().toString())
                }, sortAction = value)
            }
        }
    }
}

/*
 * Loads the next page of product reviews from a no-argument callback. invoke reads the offset,
 * rating filter, sort order and paging flag from the captured state object and passes them, with
 * the product id, to PdpReviewRatingViewModel.loadMoreReviews. Those fields are read when invoke
 * runs, not when the callback is built.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui;

import com.bazaarvoice.bvandroidsdk.EqualityOperator;
import com.bazaarvoice.bvandroidsdk.ReviewOptions;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpReviewRatingLoadAction implements Function0 {
    public final PdpReviewRatingState state;
    public final PdpReviewRatingViewModel viewModel;
    public final String productId;

    // Both variants load the next page of reviews the same way.
    public final int action;

    public PdpReviewRatingLoadAction(int action, PdpReviewRatingState state, PdpReviewRatingViewModel viewModel, String productId) {
        this.action = action;
        this.state = state;
        this.viewModel = viewModel;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                PdpReviewRatingState s = state;
                // Pages sit 20 reviews apart, so a current offset of 40 requests the page that
                // starts at 60.
                int newOffset = s.currentOffSet + 20;
                BvFilterParams filters = null;
                Number snap = s.snapShotSelected;
                // With no selected star value there is no filter. Otherwise the filter asks for
                // ratings equal to its int value, so 4 becomes Rating EQ "4", and intValue
                // truncates any non-integer Number.
                if (snap != null) {
                    filters = new BvFilterParams(
                        ReviewOptions.Filter.Rating,
                        EqualityOperator.EQ,
                        String.valueOf(snap.intValue())
                    );
                }
                String sortBy = s.selectedSortAction;
                // The sort order goes through as stored, together with the state's current
                // paginating flag.
                viewModel.loadMoreReviews(
                    productId,
                    filters,
                    newOffset,
                    sortBy,
                    s.isPaginating
                );
                return Unit.INSTANCE;

            // Any action code other than 0 lands here and repeats the same steps.
            default:
                PdpReviewRatingState s1 = state;
                int newOffset1 = s1.currentOffSet + 20;
                BvFilterParams filters1 = null;
                Number snap1 = s1.snapShotSelected;
                if (snap1 != null) {
                    filters1 = new BvFilterParams(
                        ReviewOptions.Filter.Rating,
                        EqualityOperator.EQ,
                        String.valueOf(snap1.intValue())
                    );
                }
                String sortBy1 = s1.selectedSortAction;
                viewModel.loadMoreReviews(
                    productId,
                    filters1,
                    newOffset1,
                    sortBy1,
                    s1.isPaginating
                );
                return Unit.INSTANCE;
        }
    }
}

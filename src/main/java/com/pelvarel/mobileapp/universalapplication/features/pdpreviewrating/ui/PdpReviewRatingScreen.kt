/*
 * Builds the product review screen from the view model's shared state. On first composition it
 * asks the view model for review statistics and then recent reviews for the product number. It
 * renders a top bar titled with the review count, a weighted review list, an optional sort sheet
 * and a button that opens all reviews. List and sheet actions go back to the view model through
 * callbacks, and each recomposition rereads the state, so the screen follows whatever the view
 * model last published.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation.AllReviewsArgs
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel

@Composable
fun PdpReviewRatingScreen(
    productNumber: String,
    navController: NavController,
    viewModel: PdpReviewRatingViewModel = hiltViewModel(),
) {
        val context = LocalContext.current

    // Keyed on Unit, so both fetches run once when the screen enters composition and not on
    // recomposition; a new productNumber passed while the screen stays composed would not trigger
    // a refetch.
    LaunchedEffect(Unit ) {
            viewModel.reviewStatisticsByProductId(productNumber)
            viewModel.fetchRecentReviewsByProductId(productNumber)
        }
        // The cast assumes the view model publishes a PdpReviewRatingState; any other state type
        // throws a ClassCastException here.
        val state = viewModel.currentAppState() as PdpReviewRatingState

        // Remembered so the review list keeps its scroll position across recompositions and sheet
        // toggles.
        val listState =  rememberLazyListState()

        Column(
            modifier = Modifier
                .fillMaxSize(),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first product model that carries review statistics supplies the count
            val reviewCount = state.reviewMostProductModel?.includes?.product?.reviewStatistics?.totalReviewCount
                ?: state.reviewCriticalProductModel?.includes?.product?.reviewStatistics?.totalReviewCount
                ?: state.reviewRecentProductModel?.includes?.product?.reviewStatistics?.totalReviewCount

            // With a count of 12 the title is the localized review label followed by " (12)"; a
            // count of 0 still shows " (0)", and only a missing count drops the parentheses.
            val buttonTitle =
                if (
                    reviewCount==null
                ) {
                    getLocalizedString(R.string.review, context)
                } else {
                    "${getLocalizedString(R.string.review, context)} (${
                        reviewCount
                    })"
                }

            CentreAlignedTopBarComponent(
                title = buttonTitle,
                arrayListOf(),
                subtitle = null,
                showBack = true,
                textStyle = FLTheme.extendedTypography.bodyMediumSemiBold,
                onBackClick = { navController.navigateUp() }
            )

            // The weight makes the review list take the height left after the top bar, which keeps
            // the see-all button pinned below it.
            Column(
                modifier = Modifier
                    .weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The load-more callback reads offset, sort action and pagination flag from the
                // state captured at the last recomposition and asks for the offset 20 past the
                // current one, so an offset of 40 requests 60.
                CommonReviewView(
                    lazyState = listState,
                    state = state,
                    callBack = PdpCallBack(
                        snapShotSelected = { viewModel.setIsSnapshotView(it) },
                        fetchRecentReviewsByProductId = { viewModel.fetchRecentReviewsByProductId(it) },
                        setSortReviewSelected = { viewModel.setSortReviewSelected(it) },
                        loadMoreReviews = {
                            viewModel.loadMoreReviews(
                                productNumber,
                                state.snapShotSelected?.let {
                                    // When a star snapshot is selected, reviews are filtered to a
                                    // rating equal to that value as text, so 4 becomes "4"; with
                                    // no snapshot the filter is null.
                                    BvFilterParams(ReviewOptions.Filter.Rating, EqualityOperator.EQ, it.toString())
                                },
                                state.currentOffSet + 20,
                                state.selectedSortAction,
                                state.isPaginating
                            )
                        },
                        setExpandedStateMap = { viewModel.setExpandedStateMap(it.toMutableMap()) }
                    ),
                    count = reviewCount

                )
            }
            // The sort sheet exists only while sortReviewSelected is true, and it closes itself
            // through the same setter that the list uses to open it.
            if (state.sortReviewSelected) {
                // The sort action handler is given the state, the view model and the product
                // number so a chosen sort can trigger a reload for this product.
                SortReviewFilterSheet(
                    state,
                    setSortReviewSelected = { viewModel.setSortReviewSelected(it) },
                    setSelectedSortAction = PdpReviewRatingFilterAction(1, state, viewModel, productNumber)
                )
            }

            SeeAllReviewsButton(
                    state = state,
                    reviewCount = reviewCount,
                    productNumber = productNumber,
                    navController = navController
            )

        }

    }



/**
 * Shows a button to the full review list only when no star snapshot filter is active and the
 * product has more than two reviews.
 */
@Composable
fun SeeAllReviewsButton(
    state: PdpReviewRatingState,
    reviewCount: Int?,
    navController: NavController,
    productNumber: String
)
{
    // A missing count is treated as 0, so the button stays hidden; a count of 3 with no snapshot
    // selected shows it.
    if (
        state.snapShotSelected == null &&
        (reviewCount  ?:0) > 2
    ) {
        // The click navigates to the typed all-reviews destination, carrying only the product
        // number.
        secondaryButton(
            text = getComposeLocalizedString(R.string.see_all_review),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = FLTheme.dimens.dimen24,
                    start = FLTheme.dimens.dimen16,
                    end = FLTheme.dimens.dimen16,
                    bottom = FLTheme.dimens.dimen16,
                ),
            style = FLTheme.typography.callOut2.copy(color = Color(FLTheme.palette.swatchB)),
            containerColor = Color(FLTheme.palette.tintS0),
            onClick = {
                navController.navigate(AllReviewsArgs(productNumber = productNumber))
            }
        )
    }
}

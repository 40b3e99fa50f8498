/*
 * Shows the full review list for one product. On first composition it asks the view model for
 * review statistics and for the see-all review page. It then draws a top bar titled with the total
 * review count, the shared review list and, when requested, the sort sheet. Everything drawn reads
 * one state snapshot taken from the view model. Each action in the list is sent back to the view
 * model through a PdpCallBack.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.BvFilterParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel

@Composable
fun SeeAllReviewScreen(
    productNumber: String,
    navController: NavController,
    model: PdpReviewRatingViewModel = hiltViewModel()
) {
    val state = model.currentAppState()
    // Remembered across recompositions, so the list keeps its scroll position while state updates
    // redraw the screen.
    val lazyState = rememberLazyListState()
    // Keyed on Unit, so both requests run once when the screen enters composition and not on each
    // recomposition; statistics are requested before the review page.
    LaunchedEffect(key1 = Unit, block = {
        model.reviewStatisticsByProductId(productNumber)
        model.fetchSeeAllReviewsByProductId(productNumber)
    })
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // This is null whenever any link in the chain is missing, for example before the
        // statistics response has arrived.
        val reviewCount =
            state.reviewRecentProductModel?.includes?.product?.reviewStatistics?.totalReviewCount
        // With a count of 42 the title is the localized review label followed by " (42)"; with no
        // count it is the bare label.
        val allReviewTitle = reviewCount?.let {
            getComposeLocalizedString(AppResources.string.review) + " ($it)"
        } ?: kotlin.run {
            getComposeLocalizedString(AppResources.string.review)
        }

        CentreAlignedTopBarComponent(
            title = allReviewTitle.toString(),
            actions = ArrayList(),
            subtitle = null,
            showBack = true,
            onBackClick = { navController.popBackStack() },
            textStyle = FLTheme.extendedTypography.topBarTitle
        )
        // Values captured in loadMoreReviews come from the state read in this composition.
        CommonReviewView(
            lazyState = lazyState,
            state = state,
            callBack = PdpCallBack(
                snapShotSelected = { model.setIsSnapshotView(it) },
                fetchRecentReviewsByProductId = { model.fetchRecentReviewsByProductId(it) },
                setSortReviewSelected = { model.setSortReviewSelected(it) },
                loadMoreReviews = {
                    model.loadMoreReviews(
                        productNumber,
                        state.snapShotSelected?.let {
                            // A rating filter is sent only when a snapshot rating is selected:
                            // with rating 4 it matches reviews whose Rating equals "4", and with
                            // none the filter is null. The next page starts at the current offset
                            // plus 20, so an offset of 40 asks for 60.
                            BvFilterParams(ReviewOptions.Filter.Rating, EqualityOperator.EQ, it.toString())
                        },
                        state.currentOffSet + 20,
                        state.selectedSortAction,
                        state.isPaginating
                    )
                },
                setExpandedStateMap = { model.setExpandedStateMap(it.toMutableMap()) }
            ),
            isFiltered = true,
            count = reviewCount
        )
        // The sort sheet is in the layout only while this flag is set, and clearing it through
        // setSortReviewSelected removes it.
        if (state.sortReviewSelected) {
            SortReviewFilterSheet(
                state = state,
                setSortReviewSelected = { model.setSortReviewSelected(it) },
                setSelectedSortAction = PdpReviewRatingFilterAction(3, state, model, productNumber),
            )
        }
    }
}

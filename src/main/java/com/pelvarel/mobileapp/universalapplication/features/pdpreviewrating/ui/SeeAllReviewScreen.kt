package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel.PdpReviewRatingViewModel

/**
 * Shows every review for one product, with a back bar titled by the review count and a sort sheet.
 */
@Composable
fun SeeAllReviewScreen(
    productNumber: String,
    navController: NavController,
    model: PdpReviewRatingViewModel = hiltViewModel()
) {
    val state = currentAppState(model)
    val lazyState = rememberLazyListState()
    // Keyed on Unit, so both fetches run once when the screen enters composition; a later
    // productNumber does not fetch again.
    LaunchedEffect(key1 = Unit, block = {
        model.fetchReviewStatisticsByProductId(productNumber)
        model.fetchSeeAllReviewsByProductId(productNumber, null, null)
    })
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Null if any link in the chain is missing, in which case the title has no count.
        val reviewCount =
            state.reviewRecentProductModel?.includes?.product?.reviewStatistics?.totalReviewCount
        // With a count of 42 the title becomes the review label followed by " (42)"; with no count
        // it is the label alone.
        val allReviewTitle = reviewCount?.let {
            AppResources.string.review.getComposeLocalizedString() + " ($it)"
        } ?: kotlin.run {
            AppResources.string.review.getComposeLocalizedString()
        }

        CentreAlignedTopBarComponent(
            title = allReviewTitle.toString(),
            actions = ArrayList(),
            navigationIconContentDescription = AppResources.string.ic_content_description_back.getComposeLocalizedString(),
            showNavigationIcon = true,
            onNavigationClick = { navController.popBackStack() },
            titleStyle = FLTheme.extendedTypography.topBarTitle
        )
        // Sorting and loading more both take the current state and productNumber, so the list
        // stays on this product.
        CommonReviewView(
            lazyListState = lazyState,
            state = state,
            pdpCallBack = PdpCallBack(
                supportMessageBottomsheet = { model.showSupportMessageBottomSheet(it) },
                sortReview = { model.sortReview(it, state, productNumber) },
                ratingReviewBottomSheet = { model.showRatingReviewBottomSheet(it) },
                userReviewBottomSheet = { model.loadMoreReviews(state, productNumber) },
                ratingProductItems = { model.updateRatingProductItems(it) }
            ),
            isSeeAllReview = true,
            reviewCount = reviewCount
        )
        // The sort sheet is composed only while sortReviewSelected is true.
        if (state.sortReviewSelected) {
            SortReviewFilterSheet(
                state = state,
                sortReviewState = { model.updateSortReviewSelected(it) },
                sortReviewHelpfulAction = { model.sortReviewHelpful(it, state, productNumber) },
            )
        }
    }
}

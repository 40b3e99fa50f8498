/*
 * Renders a product's reviews in one lazy column: most-helpful reviews first, then most-critical,
 * then recent ones, each drawn by MostRecentReview with a section label. CommonReviewView lays out
 * the sections, and ReviewListItem handles each recent review, choosing its label, adding
 * separators and asking the callback for the next page when the list end is composed.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bazaarvoice.bvandroidsdk.Review
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.pdpcallback.PdpCallBack
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState

@Composable
fun CommonReviewView(
    lazyState: LazyListState,
    state: PdpReviewRatingState,
    callBack: PdpCallBack,
    isFiltered: Boolean = false,
    count: Int?,
) {
    val recentlyReviews = state.reviewRecentProductModel?.results
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FLTheme.spacing.screenPadding,
                top = FLTheme.spacing.screenPadding,
                end = FLTheme.spacing.screenPadding,
                bottom = 0.dp
            ),
        state = lazyState,
        contentPadding = PaddingValues(bottom = FLTheme.spacing.bottomSpacing),
    ) {
        // A section whose model or results are null adds no items, and the order of these blocks
        // fixes the on-screen order of sections.
        state.reviewMostProductModel?.results?.let { helpfulReviews ->
            itemsIndexed(helpfulReviews) { index, review ->
                MostRecentReview(
                    review as Review,
                    index,
                    state,
                    callBack,
                    getComposeLocalizedString(R.string.most_helpful),
                )
                // Every helpful review, including the last one, is followed by padding and a
                // background separator.
                Spacer(modifier = Modifier.padding(bottom = FLTheme.spacing.spacingMedium))
                BackgroundSpacer()
            }
        }
        state.reviewCriticalProductModel?.results?.let { criticalReviews ->
            itemsIndexed(criticalReviews) { index, review ->
                MostRecentReview(
                    review as Review,
                    index,
                    state,
                    callBack,
                    getComposeLocalizedString(R.string.most_critical),
                )
                if (state.reviewCriticalProductModel?.results?.size != index) {
                    Spacer(modifier = Modifier.padding(bottom = FLTheme.spacing.spacingMedium))
                    BackgroundSpacer()
                }
            }
        }
        recentlyReviews?.let {
            // Each recent review receives the same isFiltered and count values, wrapped in a
            // ReviewsParam.
            itemsIndexed(recentlyReviews) { index, review ->
                ReviewListItem(
                    state = state,
                    index = index,
                    product = review as Review,
                    callBack = callBack,
                    params = ReviewsParam(
                        isFiltered,
                        count
                    )
                )
            }
        }
    }
}


@Composable
fun ReviewListItem(
    state: PdpReviewRatingState,
    index: Int,
    product: Review,
    callBack: PdpCallBack,
    params: ReviewsParam
) {
    // The label stays empty unless all three conditions below hold.
    var label = ""

    // A null totalViewedCount counts as 0, so it must be 3 or more, with no snapshot selected and
    // isLoadedInitialReview false, for the "most recent" label to show.
    if (!params.isLoadedInitialReview
        && state.snapShotSelected == null
        && params.totalViewedCount ?: 0 > 2
    )
        label = getComposeLocalizedString(R.string.most_recent)

    MostRecentReview(
        product,
        index,
        state,
        callBack,
        label,
    )
    // With 3 results, indexes 0 and 1 get a separator but index 2 does not, and a list of one
    // result gets none. A null result list falls back to size 1, which also gives no separator.
    if (state.reviewRecentProductModel?.results?.lastIndex != index) {
        if ((state.reviewRecentProductModel?.results?.size ?: 1) > 1){
            Spacer(modifier = Modifier.padding(bottom = FLTheme.spacing.spacingMedium))
            BackgroundSpacer()
        }
    }
    // totalResult is the server-side total and loadMore is the number already loaded; both read 0
    // when the model is missing.
    val totalResult = state.reviewRecentProductModel?.totalResult ?: 0
    val loadMore = state.reviewRecentProductModel?.results?.size ?: 0

    // Request the next page once the last loaded review is reached and more are available
    if (index >= loadMore - 1 && loadMore >= 20 && loadMore < totalResult) {
        // For example, with 20 of 45 loaded, composing index 19 triggers a load, but with fewer
        // than 20 loaded no further page is ever requested.
        callBack.loadMoreReviews()
    }
}

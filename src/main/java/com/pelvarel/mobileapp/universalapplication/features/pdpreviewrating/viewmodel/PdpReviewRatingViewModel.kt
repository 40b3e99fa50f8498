/*
 * Loads product reviews and review statistics through the conversations repository's data source
 * and writes them into PdpReviewRatingState with setState. fetchRecentReviewsByProductId is the
 * entry point. It first asks for one review to learn the total count. When there are more than two
 * reviews, it starts separate loads for the top positive (rating above 3) and critical (rating 3
 * or below) review. Otherwise it loads the first page of 20. Every review request goes through
 * fetchReviews. loadMoreReviews appends later pages onto the recent model, and resetReview clears
 * all three review models.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.viewmodel

import androidx.lifecycle.viewModelScope
import com.bazaarvoice.bvandroidsdk.EqualityOperator
import com.bazaarvoice.bvandroidsdk.ReviewOptions
import com.pelvarel.mobileapp.core.common.roundToOneDecimal
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ProductIncludes
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewProductModel
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.repository.BVConversationsRepository
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.withReviewRecentProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PdpReviewRatingViewModel @Inject constructor(
    initialState: PdpReviewRatingState,
    val conversationsRepository: BVConversationsRepository
) :
    StateManager<PdpReviewRatingState>(initialState = initialState) {

    /**
     * A probe that returns no reviews leaves the state untouched.
     */
    fun fetchRecentReviewsByProductId(productId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Asks for one "Most Helpful" review at offset 0 with no filter, only so the
            // response's included product statistics can be read.
            val reviewProductModel = fetchReviews(
                productId,
                1,
                null,
                0,
                "Most Helpful",
                true
            )
            if (reviewProductModel != null) {
                // Any missing link in includes, product or statistics gives 0, which leads to the
                // full-list branch.
                val totalNumRevIncludedProducts =
                    reviewProductModel.includes?.product?.reviewStatistics?.totalReviewCount ?: 0
                // For example, a count of 3 takes the split path, while a count of 2 loads the
                // full first page instead.
                if (totalNumRevIncludedProducts > 2) {
                    // Both loads run in their own coroutines and are not awaited, so their state
                    // updates may land before or after the setState below.
                    fetchMostReviewsByProductId(
                        productId, BvFilterParams(
                            filter = ReviewOptions.Filter.Rating,
                            equalityOperator = EqualityOperator.GT,
                            value = "3"
                        )
                    )
                    fetchCriticalReviewsByProductId(
                        productId, BvFilterParams(
                            filter = ReviewOptions.Filter.Rating,
                            equalityOperator = EqualityOperator.LTE,
                            value = "3"
                        )
                    )
                    // The stored recent model holds only the single probe review, not a full page.
                    setState {
                        withReviewRecentProduct(reviewProductModel)
                    }
                } else {
                    // This starts another coroutine that fetches up to 20 reviews with the default
                    // sort.
                    fetchSeeAllReviewsByProductId(productId)
                }
            }
        }
    }

    /**
     * Always asks for one review at offset 0 sorted "Most Helpful" and passes false as the
     * isAllReviews flag. Each filtered model therefore holds at most the single top match.
     */
    private suspend fun fetchMostHelpfulReviews(
        productId: String,
        bvFilterParams: BvFilterParams?
    ): ReviewProductModel? {
        return fetchReviews(
            productId,
            1,
            bvFilterParams,
            0,
            "Most Helpful",
            false
        )
    }

    /**
     * If the request yields no results, the existing recent model is kept rather than cleared.
     */
    fun fetchSeeAllReviewsByProductId(
        productId: String,
        bvFilterParams: BvFilterParams? = null,
        sortAction: String = "Most Helpful"
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val reviewProductModel =
                fetchReviews(
                    productId,
                    20,
                    bvFilterParams,
                    0,
                    sortAction,
                    true
                )
            reviewProductModel?.let {
                setState {
                    withReviewRecentProduct(reviewProductModel)
                }
            }
        }
    }

    fun fetchCriticalReviewsByProductId(productId: String, bvFilterParams: BvFilterParams?) {
        viewModelScope.launch {
            // A null result, meaning no review matched the rating filter, keeps any earlier
            // critical model in state.
            val reviewProductModel = fetchMostHelpfulReviews(productId, bvFilterParams)
            reviewProductModel?.let {
                setState {
                    copy(reviewCriticalProductModel = reviewProductModel)
                }
            }
        }

    }


    fun fetchMostReviewsByProductId(productId: String, bvFilterParams: BvFilterParams?) {
        viewModelScope.launch {
            // Like the critical load, a result with no match keeps any earlier model.
            val reviewProductModel = fetchMostHelpfulReviews(productId, bvFilterParams)
            reviewProductModel?.let {
                setState {
                    copy(reviewMostProductModel = reviewProductModel)
                }
            }
        }
    }

    /**
     * Returns null whenever the result list is empty. That is how callers tell "no reviews" apart
     * and skip their state updates.
     */
    suspend fun fetchReviews(
        productId: String,
        limit: Int,
        bvFilterParams: BvFilterParams?,
        offset: Int,
        sortAction: String,
        isRetrieveProductData: Boolean
    ): ReviewProductModel? {
        val reviewResponse = conversationsRepository.dataSource.getReviews(
            productId,
            bvFilterParams,
            ReviewParams(limit = limit, offset = offset, sortAction = sortAction, isAllReviews = isRetrieveProductData)
        )

        if (reviewResponse.results.isNotEmpty()) {
            // Only the first included product, or null, is carried into ProductIncludes.
            return ReviewProductModel(
                ProductIncludes(reviewResponse.includes.products.firstOrNull()),
                reviewResponse.totalResults,
                reviewResponse.results
            )
        }

        return null
    }

    /**
     * page goes straight to the request as the offset and is saved as currentOffSet, so the caller
     * must pass an offset value.
     */
    fun loadMoreReviews(
        productId: String,
        bvFilterParams: BvFilterParams?,
        page: Int,
        sortedBy: String,
        isPaginating: Boolean
    ) {
        // The guard reads the caller's flag, not the state's isPaginating, so a duplicate call is
        // blocked only if the caller passes the current value.
        if (isPaginating) return
        setState {
            copy(isPaginating = true)
        }
        viewModelScope.launch(Dispatchers.Main) {
            val reviewProductModel = fetchReviews(
                productId,
                20,
                bvFilterParams,
                page,
                sortedBy,
                true
            )
            if (reviewProductModel != null) {
                setState {
                    // Appends to the current list. For example, 20 loaded plus 20 new gives 40
                    // results. If reviewRecentProductModel is null, the ?.copy below yields null
                    // and nothing is appended, though the offset still advances.
                    val currentReviews = currentState.reviewRecentProductModel?.results ?: emptyList()
                    val newReviews = reviewProductModel.results ?: emptyList()
                    copy(
                        reviewRecentProductModel = this.reviewRecentProductModel?.copy(
                            totalResult = this.reviewRecentProductModel?.totalResult,
                            includes = this.reviewRecentProductModel?.includes,
                            results = currentReviews + newReviews
                        ),
                        isPaginating = false,
                        currentOffSet = page
                    )
                }
            } else {
                // An empty page, such as one past the last review, only clears the paginating
                // flag.
                setState {
                    copy(
                        isPaginating = false
                    )
                }
            }
        }
    }

    /**
     * Each of the three updates clears one model. withReviewRecentProduct(null) handles the recent
     * one.
     */
    fun resetReview() {
        setState {
            copy(reviewMostProductModel = null)
        }

        setState {
            copy(reviewCriticalProductModel = null)
        }

        setState {
            withReviewRecentProduct(null)
        }
    }

    fun reviewStatisticsByProductId(productId: String) {
        viewModelScope.launch {
            // Only the first product in the response is used. Without a product or
            // reviewStatistics, the state stays unchanged.
            val productDisplayResponse = conversationsRepository.dataSource.getProductDisplayPage(productId)
            productDisplayResponse.results.firstOrNull()?.let { product ->
                product.reviewStatistics?.let { reviewStats ->
                    val totalReviewCount = reviewStats.totalReviewCount
                    // The average is converted to Double and passed through roundToOneDecimal; it
                    // stays null when the source value is null.
                    val averageOverallRating = reviewStats.averageOverallRating?.toDouble()?.roundToOneDecimal()
                    setState {
                        copy(
                            reviewStatisticsModel = ReviewStatisticsModel(
                                averageOverallRating = averageOverallRating,
                                totalReviewCount = totalReviewCount
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * The map instance passed in is stored as is.
     */
    fun setExpandedStateMap(expandedStateMap: MutableMap<String, Boolean>) {
        setState { copy(expandedStateMap = expandedStateMap) }
    }

    /**
     * Stores the nullable Int under snapShotSelected.
     */
    fun setIsSnapshotView(isSnapshotView: Int?) {
        setState { copy(snapShotSelected = isSnapshotView) }
    }

    fun setSelectedSortAction(selectedSortAction: String) {
        setState { copy(selectedSortAction = selectedSortAction) }
    }

    fun setSortReviewSelected(isSortReviewSelected: Boolean) {
        setState { copy(sortReviewSelected = isSortReviewSelected) }
    }
}

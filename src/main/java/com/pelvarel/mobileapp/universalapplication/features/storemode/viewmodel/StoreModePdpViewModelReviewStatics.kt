/*
 * Fetches review statistics for one product and stores its average rating and total review count
 * in state as a ReviewStatisticsModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.toPrecision
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null productId does nothing. Any exception other than cancellation is logged and tracked, not rethrown, so the
 * previous reviews stay in state.
 */
internal suspend fun StoreModePdpViewModel.reviewStaticsByProductId(productId: String?) {
    try {
        productId?.let { productId ->
            val response =
                productDetailsViewModelParams.bvConversationsRepository.dataSource.getProductReviewsStatistics(
                    productId
                )
            // An empty results list leaves state untouched; otherwise only the first result is
            // read.
            if (!response.results.isEmpty()) {

                val totalReviewCount= response.results?.firstOrNull()?.reviewStatistics?.totalReviewCount
                val averageRating = response.results?.firstOrNull()?.reviewStatistics?.averageOverallRating?.toDouble()
                // The rating is turned into a Double before it is formatted with a precision of 2.
                val averageRatingFormatted = averageRating.toPrecision(2)

            // setState copies the current state, so only reviews is replaced.
            setState {
                copy(
                    reviews =  ReviewStatisticsModel(
                            averageOverallRating = averageRatingFormatted,
                            reviewCount = totalReviewCount
                        )
                    )
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine can stop; the general catch below would
        // otherwise swallow it.
        throw e
    } catch (e: Exception) {
        FlxLog.errorWithThrowable("StoreModePdpViewModel", e.localizedMessage, e)
        // The exception becomes a Failure so it can be tracked under the Store Mode: PDP label
        // with the user event parameters.
        val error = e.toFailure()
        trackErrorEvent(error, "Store Mode: PDP", commonProperties = userEventParams)
    }
}

/*
 * Fetches review statistics for a product from the conversations repository and stores the rounded
 * average rating and total review count in state. Any exception is logged and the state is left
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.roundToOneDecimal
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel

suspend fun ProductDetailsViewModel.getReviewStatisticsByProductId(productId: String) {

    try {

        val productDisplayPage = productDetailsViewModelParams.bvConversationsRepository.getProductDisplayPage(productId)

        // Only the first result's statistics are used, and an empty result list leaves the state
        // untouched.
        if (productDisplayPage.results.isNotEmpty()) {
            val totalReviewCount = productDisplayPage.results?.firstOrNull()?.reviewStatistics?.totalReviewCount
            val averageOverallRating =
                productDisplayPage.results?.firstOrNull()?.reviewStatistics?.averageOverallRating?.toDouble()
            val adjustedRating = averageOverallRating.roundToOneDecimal()

            setState {
                copy(
                    reviewStatisticsModel =
                    ReviewStatisticsModel(
                        averageOverallRating = adjustedRating,
                        totalReviewCount = totalReviewCount,
                    )
                )
            }
        }
    } catch (exception: Exception) {
        // Any Exception from the fetch or the state update is logged here and not rethrown.
        FlxLog.errorWithThrowable("ProductDetailsViewModel", exception.localizedMessage, exception)
    }
}

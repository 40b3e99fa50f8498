/*
 * Fetches a product's display page from the conversations repository and copies the first result's
 * review count and average rating, rounded to one decimal, into the store mode state. An empty
 * result list leaves the state as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.roundToOneDecimal
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun StoreModeViewModel.reviewStaticsByProductId(productId: String) {
  try {
    val response =
      productDetailsViewModelParams.bvConversationsRepository.dataSource.getProductDisplayPage(
        productId
      )
    if(response.results.isNotEmpty()){
      // Only the first result is read, and its count and rating may each be null.
      val totalReviewCount = response.results?.firstOrNull()?.reviewStatistics?.totalReviewCount
      val averageOverallRating= response.results?.firstOrNull()?.reviewStatistics?.averageOverallRating?.toDouble().roundToOneDecimal()
      setState {
          copy(
            reviewStatisticsModel = ReviewStatisticsModel(
              totalReviewCount = totalReviewCount,
              averageOverallRating = averageOverallRating
            )
          )

      }
    }
  } catch (e: CancellationException) {
    // Rethrowing keeps coroutine cancellation working, because the general Exception catch below
    // would otherwise swallow it.
    throw e
  } catch (e: Exception) {
    // Any other failure, including from the fetch, is logged and leaves state unchanged.
    FlxLog.errorWithThrowable("StoreModeViewModel", e.localizedMessage, e)
  }
}

/*
 * Holds a product's review count and average overall rating, either of which may be absent.
 */
package com.pelvarel.mobileapp.universalapplication.common.bvsdk

data class ReviewStatisticsModel(
    val totalReviewCount: Int?,
    val averageOverallRating: Double?
)

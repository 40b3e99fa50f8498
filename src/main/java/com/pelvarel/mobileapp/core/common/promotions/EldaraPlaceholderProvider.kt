package com.pelvarel.mobileapp.core.common.promotions

/**
 * Placeholder ids per page. Each id triggers one Eldara promotions request.
 */
interface EldaraPlaceholderProvider {
    fun getPlpPlaceholders(): List<Int>
    fun getPdpPlaceholders(): List<Int>
    fun getBagAndRecommendationPlaceholders(): List<Int>
}

/*
 * Contract for a suspending badge lookup keyed by product GTINs.
 */
package com.pelvarel.mobileapp.core.common.promotions

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse

interface IMonetateBadgingRepository {
    suspend fun fetchBadges(gtins: List<String>): List<PromotionResponse>
}

/*
 * Common contract for promotion sources that return a Flow of promotion lists for GTINs, with the
 * page type defaulting to PLP.
 */
package com.pelvarel.mobileapp.core.common.promotions

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import kotlinx.coroutines.flow.Flow

interface PromotionManager {
    fun getPromotions(
        gtins: List<String>,
        pageType: PromotionPageType = PromotionPageType.PLP
    ): Flow<List<PromotionResponse>>
}

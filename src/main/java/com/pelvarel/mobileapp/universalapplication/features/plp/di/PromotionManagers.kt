package com.pelvarel.mobileapp.universalapplication.features.plp.di

import com.pelvarel.mobileapp.core.common.promotions.EldaraPromotionManager
import com.pelvarel.mobileapp.core.common.promotions.MonetatePromotionManager

/**
 * Promotion management dependencies
 */
data class PromotionManagers(
    val monetatePromotionManager: MonetatePromotionManager,
    val eldaraPromotionManager: EldaraPromotionManager,
)

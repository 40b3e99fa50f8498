package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory

/**
 * Callbacks from the bag screen.
 */
data class BagScreenCallBack(
    val setBagCount: (bagCount: Int) -> Unit,
    val getRecommendations: (category: RecommendationCategory) -> Unit,
    val getSavedForLaterItems: () -> Unit
)

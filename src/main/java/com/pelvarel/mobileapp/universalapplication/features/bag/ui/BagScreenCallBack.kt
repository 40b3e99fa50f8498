package com.pelvarel.mobileapp.universalapplication.features.bag.ui

/**
 * Callbacks from the bag screen. The bag count is passed as a String.
 */
data class BagScreenCallBack(
    val setBagCount: (isBagCount: String) -> Unit,
    val getRecommendations: (isLogIn: Boolean) -> Unit,
    val getSavedForLaterItems: () -> Unit
)

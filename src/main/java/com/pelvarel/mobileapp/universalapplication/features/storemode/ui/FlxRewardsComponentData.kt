package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

/* ktlint-disable parameter-list-wrapping */
data class FlxRewardsComponentData(
    val navigateSetShoeSizes: () -> Unit,
    val navigateToNextEnrollmentScreen: () -> Unit,
    val navigateToFlxRewardsWallet: () -> Unit,
    val navigateToSignInScreen: () -> Unit,
    var isEnrollFromStoreMode: Boolean
)
/* ktlint-enable parameter-list-wrapping */

/*
 * Puts the bag into its loading state through one state update.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

internal suspend inline fun BagViewModel.showLoadingState() {
    setState { setLoadingState(this) }
}

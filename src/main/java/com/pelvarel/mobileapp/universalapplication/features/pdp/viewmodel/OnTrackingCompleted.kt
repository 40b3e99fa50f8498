/*
 * Clears the loading flag in the view model's state through a setState update.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withLoading

internal suspend fun ProductDetailsViewModel.onTrackingCompleted() {
    setState { withLoading(false) }
}

package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

/**
 * Runs whether the flow ends normally, fails or is cancelled.
 */
internal suspend fun onPreferredStoreCompleted() {
    // Nothing to do on completion.
}

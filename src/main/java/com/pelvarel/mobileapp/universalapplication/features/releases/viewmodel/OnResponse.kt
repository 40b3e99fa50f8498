/*
 * Clears the stored failure and its flag, then sets loading to true, all in one setState update.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading

internal fun ReleasesViewModel.onResponse() {
    setState { withFailure(shouldFail = false, failure = null).withLoading(true) }
}

/*
 * Returns the given state with loading set to true via withLoading, without going through
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading

internal fun startLoading(state: ReleasesState) = state.withLoading(true)

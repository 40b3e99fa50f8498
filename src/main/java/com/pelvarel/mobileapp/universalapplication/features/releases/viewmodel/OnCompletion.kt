/*
 * Sets the releases state's loading flag to false through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.withLoading

internal fun ReleasesViewModel.onCompletion(){
    setState { withLoading(false) }
}

/*
 * Records a thrown error in the releases state by setting the failure flag and storing the error
 * converted by toFailure.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withFailure

internal fun ReleasesViewModel.onError(error: Throwable) {
    setState {
        withFailure(
            shouldFail = true,
            failure = error.toFailure()
        )
    }
}

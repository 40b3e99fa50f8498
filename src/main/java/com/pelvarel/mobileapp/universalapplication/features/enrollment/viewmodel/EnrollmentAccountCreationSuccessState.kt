/*
 * Builds the success state from the given state with loading turned off and the success flag
 * turned on. This matches the update applied inline when account creation succeeds.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

internal fun successState(state: EnrollmentDataState): EnrollmentDataState {
    return state.withLoading(false).withSuccess(true)
}

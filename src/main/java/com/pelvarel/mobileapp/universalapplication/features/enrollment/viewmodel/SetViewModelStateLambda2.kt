package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

/**
 * Only pelvaRelUrlsState is replaced. This mask differs from the other URL lambdas, so they are
 * not interchangeable.
 */
class SetViewModelStateLambda2 {
    // The mask selects which URL fields keep their current values.
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.copy(pelvaRelUrlsState = PelvaRelUrlsState.copyWithDefaults(s.pelvaRelUrlsState, 62))
}

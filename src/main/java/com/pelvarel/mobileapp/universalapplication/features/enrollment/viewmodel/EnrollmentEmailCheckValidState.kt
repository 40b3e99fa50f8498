/*
 * Gives the state for a valid email check by turning loading on, whereas the invalid case turns it
 * off.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading

internal fun emailCheckValidState(state: EnrollmentDataState) =
    state.withLoading(true)

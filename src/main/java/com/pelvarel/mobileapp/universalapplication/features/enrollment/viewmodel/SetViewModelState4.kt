/*
 * Copies the state with only the URL state's isTAndCClicked flag set to false; every other field
 * carries over.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

fun EnrollmentViewModel.setViewModelState4(state: EnrollmentDataState) = state.copy(
    pelvarelUrlsState = state.pelvarelUrlsState.copy(isTAndCClicked = false)
)

/*
 * Holds one immutable snapshot of the enrollment flow as an AppState. It carries request flags
 * with their Failure, member-call outcome flags, dialog flags, and sub-states for the email, name
 * and details steps. Updates go through copy, so each change yields a new instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

/**
 * As a data class, equals compares every field, including the opt-in map's entries. A copy that
 * changes no values is therefore equal to its source.
 */
data class EnrollmentDataState(
    val isSuccess: Boolean,
    val isLoading: Boolean,
    val isUserLoggedIn: Boolean,
    val isSuccessFlxMember: Boolean,
    val isErrorFlxMember: Boolean,
    val isError: Boolean,
    val failure: Failure?,

    val isEnrollFlowFromRelease: Boolean,
    val preferredLanguage: String?,
    val pelvarelUrlsState: PelvaRelUrlsState,
    val emailDetails: EmailDetailsState,
    val firstLastNameState: EnrollmentFirstLastNameState,
    val enrollmentDetailsState:EnrollmentDetailsState,
    val showEnrollmentAlertDialog: Boolean,
    val displayRetryDialog: Boolean,
    val isRetryEnrollment:Boolean,
    val isEnrollInWeb:  Boolean,
    val isRegistered :Boolean,
    val isNonNorthAmericaUser:Boolean,
    val emeaEmailOptIns:Map<EmeaEmailOptIn, Boolean>
) : AppState

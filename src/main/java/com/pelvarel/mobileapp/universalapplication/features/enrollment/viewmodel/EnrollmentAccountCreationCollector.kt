/*
 * Handles a successful account creation by copying the enrollment contact details and email opt-in
 * into an Account, sending it as success analytics, and then marking the screen as finished. The
 * analytics call happens first, and the state change follows it.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

internal suspend fun EnrollmentViewModel.handleEnrollmentInfo(enrollmentInfo: EnrollmentInfo) {

    // Mapping the domain model, to necessary user event params required for Analytics
    val account = com.pelvarel.mobileapp.core.domain.account.models.Account(
        country = null,
        emailAddress = enrollmentInfo.email,
        firstName = enrollmentInfo.firstName,
        lastName = enrollmentInfo.lastName,
        phoneNumber = enrollmentInfo.mobileNumber,
        postalCode = null,
        loyaltyFlxEmailOptIn = enrollmentInfo.flxEmailOptIn
    )
    successEnrollmentAnalyticsData(account)
    // Clears loading and sets success in a single state update, the same change that successState
    // makes.
    setState { withLoading(false).withSuccess(true) }
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

/**
 * Runs once per emission of the account-creation flow. It reads only the submitted enrollmentInfo,
 * never the server's response.
 */
internal fun EnrollmentViewModel.handleEnrollmentInfo(enrollmentInfo: EnrollmentInfo) {

    // Mapping the domain model, to necessary user event params required for Analytics
    val account = com.pelvarel.mobileapp.core.domain.account.models.Account(
        addressLineOne = null,
        addressLineTwo = null,
        city = null,
        country = null,
        email = enrollmentInfo.email,
        firstName = enrollmentInfo.firstName,
        flxEmailOptIn = "0",
        lastName = enrollmentInfo.lastName,
        phoneNumber = enrollmentInfo.mobileNumber,
        state = null,
        userAccountNumber = null,
        userAlreadyLoggedIn = false,
        userIdentifier = "",
        zipCode = null,
        flxLoyaltyOptIn = enrollmentInfo.flxEmailOptIn
    )
    // Analytics data is recorded before the state switches to success.
    successEnrollmentAnalyticsData(account)
    setState { withLoading(false).withSuccess(true) }
}

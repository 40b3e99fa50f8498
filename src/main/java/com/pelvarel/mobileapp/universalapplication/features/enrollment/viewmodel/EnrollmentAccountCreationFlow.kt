/*
 * Starts account creation by building a request body from the enrollment info and asking the
 * repository for a flow. It collects that flow in a coroutine launched on the caller's scope, so
 * the function returns at once. Each emitted value runs the success handling. An error raised
 * upstream of the catch goes to the account-creation error handler instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.data.enrollment.model.AccountCreationRequestBody
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun EnrollmentViewModel.startEnrollmentAccountCreation(
    scope: CoroutineScope,
    enrollmentInfo: EnrollmentInfo
) {
    // For example, loyaltyOptIn false gives null here, so the request is sent with no optIns.
    val siteId = if (enrollmentInfo.loyaltyOptIn) {
        this.siteId
    } else {
        null
    }

    val accountCreationRequestBody = AccountCreationRequestBody(
        firstName = enrollmentInfo.firstName,
        lastName = enrollmentInfo.lastName,
        birthMonth = enrollmentInfo.birthdayMonth,
        postalCode = enrollmentInfo.zipCode,
        email = enrollmentInfo.email,
        password = enrollmentInfo.password,
        mobileNumber = enrollmentInfo.mobileNumber,
        flxEmailOptIn = enrollmentInfo.flxEmailOptIn,
        // The loyalty opt-in is sent as the site id it enrolls into.
        optIns = siteId,
        flxTcVersion = "2.0",
        enrollmentSource = "APPENROLL"
    )
    enrollmentRepository.enrollmentAccountCreation(
        accountCreationRequestBody = accountCreationRequestBody
    ).onStart {
        // Returns the current state unchanged, so starting the flow does not itself turn loading
        // on.
        setState { this }
    }.catch { error ->
        handleAccountCreationError(this, error)
    }.let { flow ->
        scope.launch {
            // The emitted value is ignored, and success handling uses the enrollmentInfo passed in
            // by the caller.
            flow.collect {
                handleEnrollmentInfo(enrollmentInfo)
            }
        }
    }
}

/*
 * Sends an enrollment request built from the current EnrollmentDataState and collects the
 * repository's result flow in a new coroutine. enrollBlock reads the names, email, phone and
 * preferred language from the view model, fixes the device source and both opt-in flags, then
 * hands the Flow to enrollAccount. For each emission, enrollAccount requests the Experience Cloud
 * ID through a callback. In a child coroutine it then loads the account and sends an identify
 * event once that ID arrives.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.adobe.marketing.mobile.Identity
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollRequestBody
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.enrollment.events.FlxIdentityEvents
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Suppress("ReturnCount")
internal suspend fun CoroutineScope.enrollBlock(viewModel: EnrollmentViewModel) {
    // Each cast assumes currentState is an EnrollmentDataState; any other state type throws
    // ClassCastException before the request is built.
    enrollAccount(
        viewModel,
        viewModel.enrollmentRepository.enroll(
            EnrollRequestBody(
                firstName = (viewModel.currentState as EnrollmentDataState).firstLastNameState.firstName,
                lastName = (viewModel.currentState as EnrollmentDataState).firstLastNameState.lastName,
                email = (viewModel.currentState as EnrollmentDataState).enrollmentDetailsState.email,
                phone = (viewModel.currentState as EnrollmentDataState).enrollmentDetailsState.phoneNumber,
                deviceSource = "APPENROLL",
                preferredLanguage = (viewModel.currentState as EnrollmentDataState).preferredLanguage,
                isEmailOpted = true,
                isMobileOpted = true
            )
        )
    )
}

@Suppress("ReturnCount")
private suspend fun CoroutineScope.enrollAccount(viewModel: EnrollmentViewModel, enrollmentResponse: Flow<Unit>) {
    // launch returns at once, so enrollBlock does not wait for enrollment to finish, and
    // collection is cancelled along with the caller's scope.
    launch {
        enrollmentResponse.onStart(enrollOnStart(viewModel))
            .catch(viewModel.enrollOnError())
            .collectLatest {
                // The callback completes this value, and identifyEvent waits until it has one.
                val adobeUserId = CompletableDeferred<String>()
                Identity.getExperienceCloudId(enrollIdentityCallback { adobeUserId.complete(it) })
                // A separate coroutine lets the collect block reach the state update below without
                // waiting for the account lookup or the ID.
                launch {
                    // Only the first account emitted is used; if the flow is empty or fails,
                    // firstOrNull yields null and no identify event is sent.
                    viewModel.accountInfoUseCase.execute(None)
                        .catch {
                            it.toFailure()
                        }
                        .firstOrNull()
                        ?.let { accountDetails ->
                            viewModel.userEventParams.analyticsManager.identifyEvent(
                                FlxIdentityEvents.FlxEvents(
                                    Account(
                                        emailAddress = accountDetails.emailAddress,
                                        firstName = accountDetails.firstName,
                                        flxNumber = accountDetails.flxNumber,
                                        lastName = accountDetails.lastName,
                                        loyaltyFlxEmailOptIn = false,
                                        phoneNumber = accountDetails.phoneNumber
                                    ), adobeUserId.await()
                                )
                            )
                        }
                }
                viewModel.setState(enrollErrorState())
            }
    }
}

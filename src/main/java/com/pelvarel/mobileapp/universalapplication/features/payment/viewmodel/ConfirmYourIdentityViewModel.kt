/*
 * Runs the phone-number confirmation step of a payment flow as a state holder. UI actions enter
 * through handleAction, which either copies new values into the state (current number, original
 * number, entered code) or launches a coroutine on the IO dispatcher to send a code or to verify
 * or change the number. The state is shared between the two kinds of action: the change-number
 * request reads the stored otp, and ChangeVerifyMobileNumber reads the stored mobileNumber, so the
 * matching update actions must come first. Failures are flagged in the state by handleError and
 * reported by trackError.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.normalizeCountryCode
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.core.domain.payment.usecase.SavedCardUseCase
import com.pelvarel.mobileapp.core.domain.releaseotpverification.usecase.ReleaseOtpVerificationUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The initial state has every nullable field null and every flag false, so the screen starts with
 * no number, no code, no error and not loading.
 */
@HiltViewModel
class ConfirmYourIdentityViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val savedCardUseCase: SavedCardUseCase,
    private val commonData: CommonData,
    private val userEventParams: UserEventParams,
    internal val releaseOtpVerificationUseCase: ReleaseOtpVerificationUseCase,

    ) : StateManager<ConfirmYourIdentityState>(
    initialState = ConfirmYourIdentityState(
        isLoading = false,
        isError = false,
        isNetworkError = false,
        failure = null,
        validationErrorMessage = null,
        onOtpSent = false,
        mobileNumber = null,
        otp = null,
        originalMobileNumber = null,
        initiateVerificationSid = null,
        mobileNumberVerified = false,
    )
) {

    /**
     * Injected by field rather than through the constructor, so it is unset while the constructor
     * runs, and reading a lateinit before assignment throws.
     */
    @Inject
    lateinit var dataStoreUtility: DataStoreUtility

    /**
     * [trackError] function is responsible for sending an error analytics account event
     */
    suspend fun trackError(failure: Failure, header: Any?) {
        // The source label depends only on commonData; for example, when isReleasesFlow() is true
        // the event is tagged "releases", and in every other case "enrollment".
        val accountFlow = if (commonData.isReleasesFlow()) {
            "releases"
        } else {
            "enrollment"
        }
        // Event name, action and sortOrderInSequence of 1 are fixed, so every OTP failure from
        // this screen is reported as the same event, differing only by source, failure and header.
        val trackErrorEventParams = AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
            source = accountFlow,
            failure = failure,
            params = header,
            event = "Account: OTP check",
            eventAction = "Account",
            sortOrderInSequence = 1
        )
        ErrorTrackingUtils.trackErrorEvent(
            trackErrorEventParams,
            userEventParams
        )
    }

    /**
     * The three update actions (UpdatePhoneNumber, UpdateVerificationCode,
     * SetOriginalMobileNumber) only copy values into the state; the other five launch coroutines,
     * so their results arrive later through setState.
     */
    fun handleAction(action: ConfirmYourIdentityAction) {
        when (action) {
            is ConfirmYourIdentityAction.SendOtp -> sendOtp(action.phoneNumber)

            is ConfirmYourIdentityAction.UpdatePhoneNumber -> {
                updateMobileNumber(action.phoneNumber)
            }

            is ConfirmYourIdentityAction.UpdateVerificationCode -> {
                updateVerificationCode(action.verificationCode)
            }

            is ConfirmYourIdentityAction.SetOriginalMobileNumber -> setOriginalMobileNumber(action.phoneNumber)

            is ConfirmYourIdentityAction.InitiateVerifyPhoneNumber -> initiateVerifyPhoneNumber()

            is ConfirmYourIdentityAction.ChangeVerifyMobileNumber -> {
                // This action carries no number of its own; it uses whatever UpdatePhoneNumber or
                // SetOriginalMobileNumber last stored, and passes null if neither ran.
                val phoneNumber = currentState.mobileNumber
                changeVerifyPhoneNumber(phoneNumber)
            }

            is ConfirmYourIdentityAction.VerifyPhoneNumberAndOtpVerification -> verifyPhoneNumberAndOtpVerification(
                action.verificationSid
            )

            is ConfirmYourIdentityAction.ChangePhoneNumberAndOtpVerification -> changePhoneNumberAndOtpVerification(
                phoneNumber = action.phoneNumber,
                verificationSid = action.verificationSid
            )

        }
    }

    private fun sendOtp(phoneNumber: String?) {
        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so a pending
        // request does not outlive the screen.
        viewModelScope.launch(ioDispatcher) {
            SendOtpCoroutine(this@ConfirmYourIdentityViewModel, phoneNumber).launchIn(this)
        }
    }

    private fun initiateVerifyPhoneNumber() {
        viewModelScope.launch(ioDispatcher) {
            initiateVerifyPhoneNumberScope().invoke(this)
        }
    }

    private fun changeVerifyPhoneNumber(phoneNumber: String?) {
        viewModelScope.launch(ioDispatcher) {
            changeVerifyPhoneNumberRequest(phoneNumber)
        }
    }

    private fun verifyPhoneNumberAndOtpVerification(verificationSid: String) {
        viewModelScope.launch(ioDispatcher) {
            verifyPhoneNumberAndOtpVerification(verificationSid, this@ConfirmYourIdentityViewModel)
        }
    }

    private fun changePhoneNumberAndOtpVerification(phoneNumber: String?, verificationSid: String) {
        viewModelScope.launch(ioDispatcher) {
            // orEmpty turns a missing code or number into an empty string, so the request is still
            // sent rather than failing before the call.
            ChangePhoneNumberRequestBody(
                otp = currentState.otp.orEmpty(),
                verificationSid = verificationSid,
                mobileNumber = phoneNumber.orEmpty()
            ).let { body ->
                releaseOtpVerificationUseCase.repository.changePhoneAndOtpVerification(body)
                    .onStart { setState { setLoading(isLoading = true) } }
                    .catch { throwable ->
                        handleError(throwable.toFailure())
                        // The request body is passed as the analytics header, so the tracked event
                        // carries the otp, sid and number that were sent.
                        trackError(throwable.toFailure(), body)
                    }
                    .onCompletion { setState { setLoading(isLoading = false) } }
                    .collect {
                        // Errors from an earlier failed attempt are cleared before the number is
                        // marked verified; this runs for each value the flow emits.
                        setState { clearErrors() }
                        setState { copy(mobileNumberVerified = true) }
                    }
            }
        }
    }

    /**
     * handleError only raises isError or isNetworkError; nothing here sets them back to false, and
     * in this file only the success path's clearErrors call follows it.
     */
    internal fun handleError(failure: Failure) {
        setState {
            // A lost connection is flagged apart from other failures, which all show the error.
            when (failure) {
                is Failure.NetworkConnectionFailure -> copy(isNetworkError = true, failure = failure)
                else -> copy(isError = true, failure = failure)
            }
        }
    }

    /**
     * [setOriginalMobileNumber] function This method is responsible for setting up the mobile
     * original number in the state.
     */
    private fun setOriginalMobileNumber(phoneNumber: String?) {
        // Both fields start equal, and UpdatePhoneNumber changes only mobileNumber, so
        // originalMobileNumber keeps the value set here.
        setState {
            copy(
                originalMobileNumber = phoneNumber,
                mobileNumber = phoneNumber,
            )
        }
    }

    /**
     * [updateMobileNumber] function This method is responsible for updating the mobile
     * number in the state.
     */
    private fun updateMobileNumber(phoneNumber: String?) {
        // copy keeps every other field, so originalMobileNumber and otp are untouched when the
        // user edits the number.
        setState {
            copy(
                mobileNumber = phoneNumber,
            )
        }
    }

    /**
     * [updateVerificationCode] function This method is responsible for updating the verification code
     * in the state.
     */
    private fun updateVerificationCode(verificationCode: String?) {
        // The code is only stored here; it is read later when the change-number request body is
        // built.
        setState {
            copy(
                otp = verificationCode,
            )
        }
    }

    // Reads the country code synchronously and formats it.
    fun getCountryCode(): String? {
        // The raw value is passed through normalizeCountryCode before it is returned, and the
        // result may be null as the return type allows.
        val countryCode = readCountryCode()
        return normalizeCountryCode(countryCode)
    }
}

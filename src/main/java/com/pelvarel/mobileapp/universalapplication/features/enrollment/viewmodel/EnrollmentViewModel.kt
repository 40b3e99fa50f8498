package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.Identity
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.CryptoManager
import com.pelvarel.mobileapp.core.common.NetworkUtils
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.countryCodes
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.normalizeCountryCode
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import com.pelvarel.mobileapp.core.data.enrollment.repository.EnrollmentRepository
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.withErrorState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.withRetryDialog
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setDob
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class EnrollmentViewModel @Inject constructor(
    initialState: EnrollmentDataState,
    @SiteId val siteId: String,
    val pelvaRelUrlLink: AppUrls,
    val enrollmentEmailRepository: EnrollmentRepository,
    val accountInfoUseCase: AccountInfoUseCase,
    val userEventParams: UserEventParams,
    val cryptoManager: CryptoManager,
    val commonData: CommonData,
    val appUiConfig: AppUiConfig,
    val storeModeInfo: StoreModeInfo,
    val dataStoreUtility: DataStoreUtility
) : StateManager<EnrollmentDataState>(
    initialState
) {
    /**
     * NONE is the value until setMonth is called, so collectors always see a month.
     */
    private val _monthFlow = MutableStateFlow(TimeUtils.Month.NONE)
    val monthStateFlow = _monthFlow.asStateFlow()

    var emailText = ""

    fun setMonth(value: TimeUtils.Month) {
        _monthFlow.value = value
        // The month's ordinal is stored as its position in TimeUtils.Month, so reordering that
        // enum changes the date-of-birth value passed here.
        setDob(value.ordinal.toString())
    }

    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryRepository: CountryRepository

    init {
        // Flags whether the resolved country code is one of the known country codes.
        setState { copy(isSupportedCountry = countryCodes.contains(getCountryCode())) }
    }

    fun setEmail(text: String) {
        setState { copy(email = text) }
    }

    /**
     * This clears both required flags along with loading.
     */
    fun setOnSuccess() {
        setState {
            copy(
                loading = false,
                required = false,
                requiredTerms = false
            )
        }
    }

    fun setEmeaEmailOptIn(optInKey: String, value: Boolean) {
        setState { copy(emailOptIn = optInKey, emeaEmailOptIn = value) }
    }

    fun setErrorText() {
        // This sets the same flags as an invalid email in validateInputs.
        setState { copy(loading = false, required = true) }
    }

    fun setRetryDialog() {
        setState { copy(loading = false, requiredRetry = true) }
    }

    fun getCountryCode(): String {
        // runBlocking holds the calling thread until fetchCountryCode returns, and init calls
        // this, so building the view model waits on that lookup too.
        val countryCode = runBlocking(EmptyCoroutineContext) { fetchCountryCode() }
        return normalizeCountryCode(countryCode)
    }

    fun validateInputs(
        context: Context,
        email: String
    ): Boolean {
        // Both outcomes clear loading, so the validation result never leaves a spinner running.
        val invalidEmail = !email.isValidEmail()
        return if (invalidEmail) {
            setState { copy(loading = false, required = true) }
            false
        } else {
            setState { copy(loading = false, required = false) }
            true
        }
    }

    fun screenCallEnrollmentAnalytic(screenName: String?) {
        viewModelScope.launch {
            getCommonParams(
                userEventParams,
                cryptoManager,
                commonData,
                appUiConfig,
                storeModeInfo
            ).apply {
                // The common parameters are built first and passed to the analytics job inside the
                // same coroutine.
                screenCallEnrollmentAnalyticJob(screenName, this)
            }
        }
    }

    fun setViewModelState(
        viewModelName: String?,
        enabled: Boolean
    ) {
        // Names that match no branch leave the state unchanged, and enabled is read only by
        // CHECKED_STATE.
        when (viewModelName) {
            "ENROLLMENT_DATA_STATE" -> setState { copy(enrollmentData = null) }
            "UNSUBSCRIBE_URL_STATE" ->
                setState {
                    copy(
                        unsubscribeSuccessMsg = "",
                        unsubscribeFailedMsg = ""
                    )
                }

            "GENERAL_MANAGER_RULES_STATE" -> setState { copy(generalManagerRules = null) }
            "TERMS_OF_USE_STATE" -> setState { copy(displayTerms = false) }
            "PRIVACY_STATE" -> setState { copy(privacyData = null) }
            "CHECKED_STATE" -> setState { copy(isChecked = enabled) }
            "RESET_ERROR_DATA" -> setState { copy(errorData = null) }
            "RESET_PELVAREL_URLS" ->
                setState {
                    copy(
                        loading = false,
                        required = false,
                        requiredTerms = false,
                        displayPrivacy = null,
                        displayTerms = false
                    )
                }

            "RESET_ENROLLMENT_DETAILS_STATE" ->
                setState {
                    copy(
                        enrollmentInfo = null,
                        emailExistsError = false,
                        userExists = false
                    )
                }

            "RESET_FIRST_LAST_NAME_STATE" ->
                setState {
                    copy(
                        resetFirstname = true,
                        resetLastname = true
                    )
                }

            "FLX_MEMBER_TERMS_STATE" -> setState { copy(flxMemberTerms = null) }
            "FLX_MEMBER_PRIVACY_STATE" -> setState { copy(flxMemberPrivacy = null) }
        }
    }

    fun isEnrollFlow() {
        setState { copy(isEnrollFlow = true) }
    }

    fun enrollmentEmailCheck(
        email: String,
        source: String?
    ) {
        viewModelScope.launch {
            enrollmentEmailCheckJob(email, source)
        }
    }

    fun getAccountDetails() {
        viewModelScope.launch {
            accountDetailsJob()
        }
    }

    /**
     * The Job is returned so callers can join or cancel the check.
     */
    fun isLoggedIn(): Job =
        viewModelScope.launch {
            isLoggedInJob()
        }

    fun enroll() {
        viewModelScope.launch {
            enrollmentFlow()
                .onStart {
                    setState { withLoading(isLoading = true) }
                }
                .catch { throwable ->
                    val failure = throwable.toFailure()
                    // Only codes in NetworkUtils.badRequestCodes lead to the retry dialog; any
                    // other failure, or an exception that is not an ApiRequestFailure, sets the
                    // error state instead.
                    if (failure is Failure.ApiRequestFailure && failure.apiError.code in NetworkUtils.badRequestCodes) {
                        setState {
                            withLoading(isLoading = false)
                                .withFailure(failure)
                                .withRetryDialog(requiredRetry = true)
                        }
                    } else {
                        setState {
                            withLoading(isLoading = false)
                                .withFailure(failure)
                                .withErrorState(false, true)
                        }
                    }
                }
                .collect {
                    var experienceCloudId = ""
                    Identity.getExperienceCloudId { id -> experienceCloudId = id!! }
                    // Every emission sets the error-state flags to the reverse of the failure
                    // branch, so a later success replaces an earlier error display.
                    setState { withErrorState(true, false) }
                }
        }
    }

    /**
     * The Job is returned so callers can wait for account creation to finish.
     */
    fun enrollmentAccountCreation(enrollmentInfo: EnrollmentInfo): Job =
        viewModelScope.launch {
            enrollmentAccountCreationJob(enrollmentInfo)
        }

    fun handleError(throwable: Throwable) {
        // This replaces any earlier errorData; RESET_ERROR_DATA in setViewModelState clears it
        // again.
        setState { copy(errorData = throwable.toFailure()) }
    }

    companion object
}

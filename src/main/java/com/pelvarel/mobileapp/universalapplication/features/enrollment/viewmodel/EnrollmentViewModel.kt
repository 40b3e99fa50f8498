/*
 * Holds the state of the enrollment screens and runs the calls behind them. The state covers the
 * email, birth month, opt-ins, legal-link flags, names, contact details, loading and errors. Most
 * public methods pass a transform of the current state to setState from the StateManager base. The
 * rest launch a coroutine in viewModelScope that hands this view model, or its scope, to a helper.
 * The country code is read synchronously while the object is built, and init then derives
 * isNonNorthAmericaUser from it. enroll reads currentState to build its request, so the name and
 * detail setters must run before it.
 */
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
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollRequestBody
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
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Hilt builds this view model; initialState seeds the StateManager base, and the other
 * dependencies are public vals, reachable by helpers such as loadAccountDetails that receive this
 * view model.
 */
@HiltViewModel
class EnrollmentViewModel @Inject constructor(
    initialState: EnrollmentDataState,
    @SiteId val siteId: String,
    val pelvaRelUrlLink: AppUrls,
    val enrollmentRepository: EnrollmentRepository,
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
     * Starts at NONE and changes only through setMonth; screens observe it through the read-only
     * monthStateFlow.
     */
    private val _monthFlow = MutableStateFlow(TimeUtils.Month.NONE)
    val monthStateFlow = _monthFlow.asStateFlow()

    /**
     * A plain property outside the managed state, so assigning it triggers no setState and no
     * recomposition from state.
     */
    var emailText = ""

    fun setMonth(value: TimeUtils.Month) {
        _monthFlow.value = value
        // Passes the month's position in the enum, not its name, as a string; a constant at
        // position 3 becomes "3".
        setDob(value.ordinal.toString())
    }

    /**
     * Field-injected (EnrollmentViewModel_MembersInjector); it must be assigned before its first
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var countryRepository: CountryRepository

    /**
     * The tab the enrollment flow was opened from (the email screen records it); it is sent with
     * the email check as the source of any error event.
     */
    var navigationSource: String? = null

    /**
     * The user's selected country, read once when the view model is built.
     */
    val countryCode: String = run {
        // runBlocking holds the calling thread until loadCountryCode returns, so building the
        // view model waits on that lookup.
        val countryCode = runBlocking(EmptyCoroutineContext) { loadCountryCode(this@EnrollmentViewModel) }
        // The normalized value is what gets stored, so every later comparison, including the one
        // in init, uses the normalized form.
        normalizeCountryCode(countryCode)
    }

    /**
     * Runs after countryCode's initializer because Kotlin runs initializers and init blocks in
     * declaration order; placed above it, this block would read the field before it was set.
     */
    init {
        // Flags whether the resolved country code is outside the known (North American) country codes.
        setState { copy(isNonNorthAmericaUser = !countryCodes.contains(countryCode)) }
    }

    fun setEmail(text: String) {
        // SetEmailLambda(text) builds a transform and applies it to the current state inside
        // setState, so the change goes through the base class's single update path.
        setState { SetEmailLambda(text)(this) }
    }

    /**
     * The service has answered without error: loading ends and the error flag clears.
     */
    fun setOnSuccess() {
        setState { SetOnSuccessLambda()(this) }
    }

    /**
     * The key names which opt-in to change; value is stored as given, so false turns that opt-in
     * off.
     */
    fun setEmeaEmailOptIn(optInKey: String, value: Boolean) {
        setState { SetEmeaEmailOptInLambda(optInKey, value)(this) }
    }

    /**
     * Like the neighbouring setters, builds its transform object and invokes it on the current
     * state inside setState.
     */
    fun setErrorText() {
        setState { SetErrorTextLambda()(this) }
    }

    fun setRetryDialog() {
        setState { SetRetryDialogLambda()(this) }
    }

    fun validateInputs(
        context: Context,
        email: String
    ): Boolean {
        // An invalid email gets the localized format message; a valid one clears the error.
        val invalidEmail = !email.isValidEmail()
        // Picks one of two validateInputs overloads: the one taking context builds the localized
        // message, and the one without it clears the error.
        return if (invalidEmail) {
            setState { validateInputs(this, context) }
            false
        } else {
            setState { validateInputs(this) }
            true
        }
    }

    fun screenCallEnrollmentAnalytic(screenName: String?) {
        viewModelScope.launch {
            // A null screen name is sent as an empty string, not skipped.
            ScreenCallEnrollmentAnalytic(screenName.orEmpty(), this@EnrollmentViewModel)()
        }
    }

    fun setViewModelState(
        viewModelName: String?,
        enabled: Boolean
    ) {
        // Names that match no branch leave the state unchanged; enabled sets the link flags and
        // CHECKED_STATE.
        when (viewModelName) {
            "ENROLLMENT_DATA_STATE" ->
                setState {
                    // This branch ignores enabled and resets only these four sub-states; isError,
                    // failure and the login flags keep their values.
                    copy(
                        pelvarelUrlsState = PelvaRelUrlsState(),
                        emailDetails = EmailDetailsState(),
                        firstLastNameState = EnrollmentFirstLastNameState(),
                        enrollmentDetailsState = EnrollmentDetailsState()
                    )
                }
            "UNSUBSCRIBE_URL_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(unsubscribeUrl = enabled)) }
            "GENERAL_MANAGER_RULES_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(generalMembersRulesUrl = enabled)) }
            "TERMS_OF_USE_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(termsOfUseUrl = enabled)) }
            "PRIVACY_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(privacyStatementUrl = enabled)) }
            "CHECKED_STATE" -> setState { copy(emailDetails = emailDetails.copy(isChecked = enabled)) }
            "RESET_ERROR_DATA" -> setState { copy(isError = false, failure = null, isRegistered = false) }
            "RESET_PELVAREL_URLS" -> setState { copy(pelvarelUrlsState = PelvaRelUrlsState()) }
            "RESET_ENROLLMENT_DETAILS_STATE" -> setState { copy(enrollmentDetailsState = EnrollmentDetailsState()) }
            "RESET_FIRST_LAST_NAME_STATE" -> setState { copy(firstLastNameState = EnrollmentFirstLastNameState()) }
            "FLX_MEMBER_TERMS_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(flxMemberTermsUrl = enabled)) }
            "FLX_MEMBER_PRIVACY_STATE" -> setState { copy(pelvarelUrlsState = pelvarelUrlsState.copy(flxMemberPrivacyUrl = enabled)) }
        }
    }

    fun isEnrollFlow() {
        // The enroll flow is a signed-in member joining FLX (EnrollFlowState: the user is logged in).
        setState { copy(isEnrollFlowFromRelease = isUserLoggedIn) }
    }

    fun enrollmentEmailCheck(
        email: String,
        source: String?
    ) {
        viewModelScope.launch {
            // A null source becomes an empty string before the check runs, so the helper never
            // sees null.
            runEnrollmentEmailCheck(this@EnrollmentViewModel, email, source.orEmpty())
        }
    }

    fun getAccountDetails() {
        viewModelScope.launch {
            loadAccountDetails(this@EnrollmentViewModel)
        }
    }

    /**
     * Returning the Job lets a caller join it and read the logged-in flag only after
     * updateLoggedInState has finished.
     */
    fun isLoggedIn(): Job =
        viewModelScope.launch {
            updateLoggedInState(this@EnrollmentViewModel)
        }

    fun enroll() {
        viewModelScope.launch {
            enrollmentFlow()
                .onStart {
                    // Loading turns on when collection starts, before the repository request is
                    // made, so the spinner covers the whole call.
                    setState { withLoading(isLoading = true) }
                }
                .catch { throwable ->
                    val failure = throwable.toFailure()
                    // Only an API failure whose code is in NetworkUtils.badRequestCodes gets the
                    // retry dialog. Other API codes and any other kind of throwable take the else
                    // branch. Both branches end loading and store the failure.
                    if (failure is Failure.ApiRequestFailure && failure.apiError.code in NetworkUtils.badRequestCodes) {
                        setState {
                            withLoading(isLoading = false)
                                .withFailure(failure)
                                .withRetryDialog(displayRetryDialog = true)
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
                    // A successful emission passes (true, false) to withErrorState, the reverse of
                    // the (false, true) used by the non-retry failure branch.
                    setState { withErrorState(true, false) }
                }
        }
    }

    fun enrollmentAccountCreation(enrollmentInfo: EnrollmentInfo): Job =
        viewModelScope.launch {
            // Passes the launched coroutine's own scope, not the view model, so work the helper
            // starts there belongs to this job and is cancelled with viewModelScope.
            startEnrollmentAccountCreation(this, enrollmentInfo)
        }

    fun handleError(throwable: Throwable) {
        // This replaces any earlier failure; RESET_ERROR_DATA in setViewModelState clears it
        // again.
        setState { handleErrorState(this, throwable) }
    }

    /**
     * Enrolls the signed-in customer with the names, number, postal code and language held in state;
     * both opt-ins are always sent as true.
     */
    private fun enrollmentFlow(): Flow<Unit> = with(currentState) {
        // Every field is read from currentState when enrollmentFlow is called, so later edits do
        // not change a request already built. enrollmentSource is the fixed value "APPENROLL", and
        // a null preferredLanguage is sent as an empty string.
        enrollmentRepository.enroll(
            EnrollRequestBody(
                firstName = firstLastNameState.firstName,
                lastName = firstLastNameState.lastName,
                mobileNumber = enrollmentDetailsState.mobileNumber,
                postalCode = enrollmentDetailsState.zipCode,
                enrollmentSource = "APPENROLL",
                preferredLanguage = preferredLanguage.orEmpty(),
                marketingEmailOptIn = true,
                flxEmailOptIn = true
            )
        )
    }

    /**
     * An empty companion object with no members declared here.
     */
    companion object
}

/*
 * Holds the sign-in screen's state: email and password text, field errors, loading flags, and
 * biometric and session settings. Public methods are the screen's entry points. Most of them
 * launch a coroutine in viewModelScope and hand the work to small helper classes or extension
 * functions, which update state through StateManager's setState. A submit checks the current email
 * and password flows. If either is invalid, it marks the fields in error; otherwise it sets
 * isLoading and starts authentication with the sign-in event names.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.domain.myorders.GetOrderHistoryUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.signin.SignInUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    initialState: SignInState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val signInUseCase: SignInUseCase,
    internal val dataStoreUtility: DataStoreUtility,
    internal val userEventParams: UserEventParams,
    internal val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    internal val commonData: CommonData,
    internal val authApi: AuthStateApi,
) : StateManager<SignInState>(
    initialState = initialState
) {

    //region Variables
    @Inject lateinit var getPreferredStoreUseCase: GetPreferredStoreUseCase
    /**
     * Raw email text; validation reads this flow, while the state's copy is updated through
     * EmailChangedReducer.
     */
    private val emailState = MutableStateFlow("")
    val emailFlow: StateFlow<String> = emailState.asStateFlow()
    private val passwordState = MutableStateFlow("")
    val passwordFlow: StateFlow<String> = passwordState.asStateFlow()
    internal val biometricEnabledState = MutableStateFlow(false)
    /**
     * Set to enableBiometric on every signInAuthenticate call, before the authentication runs.
     */
    internal var sessionChecked = false
    /** Whether the device offers biometric sign-in; the screen sets it. */
    var biometricAuthentication = false
    /** Whether a user was already signed in when the sign-in screen opened; the screen sets it. */
    val signedInUser = MutableStateFlow(false)
    //endregion

    init {
        updateBiometricEnabled()
    }

    //region Public functions

    fun validateAndSignIn() {
        // A blank email counts as invalid without calling isValidEmail. For example, a blank email
        // with password "x" passes (true, false), so only the email error is set and no sign-in
        // runs.
        onSignInSubmitAttempt(
            emailFlow.value.isBlank() || !emailFlow.value.isValidEmail(),
            passwordFlow.value.isBlank()
        )
    }

    fun onSignInSubmitAttempt(emailIsInvalid: Boolean, passwordIsInvalid: Boolean) {
        // Errors are written only on this branch; the valid branch leaves emailHasError and
        // passwordHasError unchanged.
        if (emailIsInvalid || passwordIsInvalid)
            onSignInSubmitAttemptExtension1(emailIsInvalid, passwordIsInvalid)
        else
            onSignInSubmitAttemptExtension2(emailIsInvalid, passwordIsInvalid)
    }

    fun signInAuthenticate(
        userId: String,
        password: String,
        enableBiometric: Boolean = false,
        isSilentLogin: Boolean = false,
        screenTag: String = "Account: Create: Confirmation",
        userEventName: String = "enrollment",
    ) {
        viewModelScope.launch {
            // Credentials are kept for biometric sign-in only when the caller asks for it.
            sessionChecked = enableBiometric
            SignInAuthenticate(
                this@SignInViewModel,
                userId,
                password,
                screenTag,
                userEventName,
                enableBiometric,
                isSilentLogin
            ).invoke(this)
        }
    }

    fun updateLoginDetails(email: String, password: String) {
        onEmailChanged(email)
        onPasswordChanged(password)
        // Both change handlers run first, so their reducers have already been applied when
        // UpdateLoginDetailsState is set.
        setState(UpdateLoginDetailsState())
    }

    fun setBiometricLogin() {
        viewModelScope.launch {
            SetBiometricLoginJob(this@SignInViewModel).invoke()
        }
    }

    fun fetchLatestOrder() {
        viewModelScope.launch {
            fetchLatestOrderExtension1()
        }
    }

    fun onEmailChanged(email: String) {
        // The flow is written before the reducer runs, so validateAndSignIn reads the new text
        // even before the state changes.
        emailState.value = email
        setState(EmailChangedReducer(email, this)::invoke)
    }

    fun onPasswordChanged(password: String) {
        passwordState.value = password
        setState(PasswordChangedReducer(this, password)::invoke)
    }

    fun screenCallLoginAnalytic(screenName: String) {
        viewModelScope.launch {
            ScreenCallLoginAnalyticJob(screenName, this@SignInViewModel).invoke()
        }
    }

    /**
     * Returns the Deferred from async. The body calls the two-argument fetchAccountInfo, not this
     * method, passing this view model and the foreground-session flag.
     */
    fun fetchAccountInfo(startForegroundSession: Boolean) = viewModelScope.async {
        fetchAccountInfo(this@SignInViewModel, startForegroundSession)
    }

    fun getPreferredStore() {
        // The store lookup makes network calls, so it runs on the IO dispatcher like getSessionData.
        viewModelScope.launch(ioDispatcher) {
            getPreferredStoreExtension1()
        }
    }

    /**
     * Returns the launched Job, so callers can join or cancel the check.
     */
    fun isLoggedIn() = viewModelScope.launch {
        isLoggedInExtension1()
    }

    fun getSessionData() {
        // Runs on the injected IO dispatcher; FetchAccountInfoCollector calls this after the
        // analytics step when fetchSession is true.
        viewModelScope.launch(ioDispatcher) {
            getSessionDataExtension1()
        }
    }

    fun clearCartMerge() {
        setState {
            copy(cartMerged = false)
        }
    }

    /** Back to the state the view model started with. */
    fun resetState() {
        setState { initialState }
    }

    fun clearFailureData() {
        setState {
            copy(orderHistoryResponseData = null)
        }
    }
    //endregion

    //region Private functions
    private fun updateBiometricEnabled() {
        // Runs inside setState, so UpdateBiometricEnabledState builds the new state from the
        // current one.
        setState {
            UpdateBiometricEnabledState(this@SignInViewModel).invoke(this)
        }
    }

    private fun onSignInSubmitAttemptExtension1(
        emailIsInvalid: Boolean,
        passwordIsInvalid: Boolean
    ) {
        setState {
            copy(emailHasError = emailIsInvalid, passwordHasError = passwordIsInvalid)
        }
    }

    private fun onSignInSubmitAttemptExtension2(
        emailIsInvalid: Boolean,
        passwordIsInvalid: Boolean
    ) {
        // isLoading is set before authentication starts; signInAuthenticate only launches a
        // coroutine, so this call returns at once.
        setState {
            copy(isLoading = true)
        }
        // Credentials come from the flows, not from the arguments, and biometric saving follows
        // biometricAuthentication, which the screen sets.
        signInAuthenticate(
            emailFlow.value,
            passwordFlow.value,
            userEventName = "sign_in",
            screenTag = "Account: Sign-in",
            enableBiometric = biometricAuthentication,
        )
    }
    //endregion

    companion object
}

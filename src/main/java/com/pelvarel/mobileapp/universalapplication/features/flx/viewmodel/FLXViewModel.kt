/*
 * Loads loyalty info, the rewards wallet count, the user's name and the login flag into one shared
 * FlxState, each through setState. Every public method starts its own coroutine in viewModelScope,
 * so calls can run side by side and need no fixed order. The fields they share interact: a rewards
 * failure shows the error flag only while no loyalty response has been stored yet.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.authstate.AuthStateApi
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.releases.repository.ReleasesRepository
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.flx.state.withLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class FLXViewModel @Inject constructor(
    initialState: FlxState,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val accountInfoUseCase: AccountInfoUseCase,
    val releasesRepository: ReleasesRepository,
    val accountRepository: AccountRepository,
    val authApi: AuthStateApi,
) : StateManager<FlxState>(initialState) {

    companion object {
        private const val TAG = "FLXViewModel"
    }

    fun fetchLoyaltyInfo() {
        viewModelScope.launch(ioDispatcher) {
            // The loading flag is set true on start. Catch sets it false along with the error
            // message, and onCompletion sets it false again after both normal and failed
            // completion.
            val loyaltyFlow = releasesRepository.fetchLoyaltyInfo()
                .onStart { setState { withLoading(true) } }
                .catch { throwable: Throwable ->
                    // Sets isLoading false as well as any error messaging
                    setState {
                        // The throwable is mapped through toFailure so that its message can be
                        // stored as apiErrorMsg.
                        val error = throwable.toFailure()
                        withLoading(false)
                            .copy(
                                apiErrorMsg = error.message
                            )
                    }
                }
                .onCompletion {
                    setState { withLoading(false) }
                }
            // The inner launch inherits ioDispatcher from the outer coroutine. Each emitted
            // response clears any earlier apiErrorMsg.
            launch {
                loyaltyFlow.collectLatest { response ->
                    setState {
                        withLoading(false)
                            .copy(
                                apiErrorMsg = null,
                                loyaltyInfoResponse = response
                            )
                    }
                }
            }
        }
    }

    fun fetchLoyaltyRewardsWallet() {
        // No dispatcher is given, so this runs on viewModelScope's default dispatcher rather than
        // ioDispatcher.
        viewModelScope.launch {
            val rewardsFlow = accountRepository.getLoyaltyRewardsWallet()
                .onStart {
                }
                .catch { throwable ->
                    setState {
                        // The error flag is raised only when loyalty info is also missing. If
                        // loyalty info was already loaded, a rewards failure only clears the
                        // count.
                        copy(availableRewards = null, displayErrorMsg = loyaltyInfoResponse == null)
                    }
                    val localisedMessage = throwable.localizedMessage
                }

            launch {
                rewardsFlow.collectLatest { response ->
                    response.wallet?.let {
                        val size = it.size
                        setState {
                            copy(availableRewards = size, displayErrorMsg = false)
                        }
                    }
                }
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(ioDispatcher) {
            // Only the first emission is taken. An error is logged by catch and ends the flow
            // empty, so firstOrNull returns null.
            val accountInfo = accountInfoUseCase
                .run(None)
                .catch { throwable -> FlxLog.errorWithThrowable(TAG, "Error collected from accountInfoUseCase flow", throwable) }
                .firstOrNull()

            // A null result leaves firstName and lastName as they were.
            if (accountInfo == null) {
                FlxLog.info(TAG, "accountInfo is null after collecting from use case.")
            } else {
                setState {
                    copy(
                        firstName = accountInfo.firstName,
                        lastName = accountInfo.lastName
                    )
                }
            }
        }
    }

    /**
     * The Job is returned so that a caller can join or cancel the check.
     */
    fun isLoggedIn(): Job = viewModelScope.launch {
        setState { copy(isUserLoggedIn = authApi.isLoggedIn()) }
    }
}

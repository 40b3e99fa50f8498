/*
 * Applies or removes a cash coupon at checkout and refreshes the cart with loyalty details,
 * publishing each result through the StateManager state. Apply and remove run on the IO dispatcher
 * and wrap the use case flow with a loading flag, while failures from all three flows go through
 * handleError. Two boolean flows kept outside the main state track whether a coupon was added and
 * whether the view should reload.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.domain.checkout.usecase.FlxCashCheckoutUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onError
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onNetworkError
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class FlxCashCheckoutViewModel @Inject constructor(
    initialState: FlxCashState,
    private val flxCashCheckoutUseCase: FlxCashCheckoutUseCase,
    @DispatcherModule.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : StateManager<FlxCashState>(initialState) {

    private val _hasAddedCoupon = MutableStateFlow(false)

    val hasAddedCoupon: StateFlow<Boolean> = _hasAddedCoupon.asStateFlow()

    private val _shouldReloadView = MutableStateFlow(false)

    val shouldReloadView: StateFlow<Boolean> = _shouldReloadView.asStateFlow()

    /**
     * Loading is cleared before the error is recorded; network failures go to onNetworkError, and
     * every other failure, API or not, goes to onError.
     */
    internal fun handleError(failure: Failure) {
        setState {
            onLoading(false)
            when (failure) {
                is Failure.NetworkConnectionFailure -> onNetworkError(failure)
                is Failure.ApiRequestFailure -> onError(failure)
                else -> onError(failure)
            }
        }
    }

    fun applyFlxCashAtCheckout(couponId: String, onComplete: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is set when collection starts and cleared in onCompletion after success or
            // failure, so the flag never stays on after the flow ends. onComplete runs once per
            // emitted value; if the flow fails or emits nothing, onComplete never runs and the
            // coupon flag stays as it was.
            flxCashCheckoutUseCase.applyFlxCashAtCheckout(couponId)
                .onStart { setState { onLoading(true) } }
                .catch { handleError(it.toFailure()) }
                .onCompletion { setState { onLoading(false) } }
                .collect { data ->
                    setState { onSuccess(data) }
                    onComplete()
                    // Set only after a successful apply and after onComplete; removal does not
                    // touch it, so it changes otherwise only through hasAddedCoupon(Boolean).
                    _hasAddedCoupon.value = true
                }
        }
    }

    /**
     * Uses the scope's default dispatcher rather than ioDispatcher and sets no loading state; the
     * returned Job lets the caller await or cancel the refresh.
     */
    fun getUpdatedCartWithLoyaltyInfo(): Job = viewModelScope.launch {
        flxCashCheckoutUseCase.getUpdatedCartWithLoyaltyInfo()
            .catch { handleError(it.toFailure()) }
            .collect { data ->
                FraudCheckUtils.updateSessionId(data.cartId ?: "")
                setState { onSuccess(data) }
            }
    }

    fun hasAddedCoupon(hasAddedCoupon: Boolean) {
        _hasAddedCoupon.value = hasAddedCoupon
    }

    fun removeFlxCashAtCheckout(couponId: String, onComplete: () -> Unit) {
        viewModelScope.launch(ioDispatcher) {
            flxCashCheckoutUseCase.removeFlxCashAtCheckout(couponId)
                .onStart { setState { onLoading(true) } }
                .catch { handleError(it.toFailure()) }
                .onCompletion { setState { onLoading(false) } }
                .collect { data ->
                    setState { onSuccess(data) }
                    // Mirrors the apply path but leaves the coupon flag unchanged.
                    onComplete()
                }
        }
    }

    /**
     * Set only by the caller; nothing here resets it.
     */
    fun shouldReloadView(shouldReload: Boolean) {
        _shouldReloadView.value = shouldReload
    }
}

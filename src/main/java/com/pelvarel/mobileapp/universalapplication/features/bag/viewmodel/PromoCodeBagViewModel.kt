/*
 * Applies a promo code to the bag through AddPromoCodeBagUseCase and reflects loading, success and
 * failure in PromoCodeBagState through setState. addPromoCode sets loading when the use-case flow
 * starts, turns any error into error flags plus an error-tracking event, and clears loading when
 * the flow ends. Each response is collected in a child coroutine, which sends a "Coupon Applied"
 * analytics event and builds the new state from that response. Toast messages go out on toastFlow
 * only when getUserRegion, read again for each message, returns "US".
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.domain.bag.usecase.AddPromoCodeBagUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.PromoCodeRequest
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel.Companion.clearPromoCodeState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.removePromoCode
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.PromoCodeAnalyticsEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * This class handles operations performed on promo code screen.
 */
@HiltViewModel
class PromoCodeBagViewModel @Inject constructor(
    initialState: PromoCodeBagState,
    private val addPromoCodeBagUseCase: AddPromoCodeBagUseCase,
    private val userEventParams: UserEventParams,
    val dataStoreUtility: DataStoreUtility,
) : StateManager<PromoCodeBagState>(initialState) {
    /**
     * A MutableSharedFlow built with default arguments has no replay or buffer, so a message
     * emitted while nothing collects is dropped, and a late collector never sees earlier toasts.
     */
    val toastFlow: SharedFlow<String> = MutableSharedFlow<String>()
    /**
     * Each message is emitted in its own coroutine, so the catch and collect blocks that call this
     * do not suspend while collectors receive it.
     */
    private val toastEmitter: (String) -> Unit = { message ->
        viewModelScope.launch { (toastFlow as MutableSharedFlow<String>).emit(message) }
    }

    /**
     * isCheckout only selects the page name sent with the analytics event ("Checkout" when true,
     * "Cart" otherwise).
     */
    fun addPromoCode(code: String, isCheckout: Boolean) {
        viewModelScope.launch {
            val promoCodeFlow = addPromoCodeBagUseCase(PromoCodeRequest(PromoCode(code)))
                .onStart {
                    // Runs before the use-case flow starts, so loading is already shown while the
                    // request is in flight.
                    setState { withLoading(true) }
                }
                .catch { error ->
                    if (getUserRegion() == "US") {
                        toastEmitter("Failed while applying Promocode")
                    }
                    // Because catch handles the error, the flow then completes normally, so
                    // onCompletion below still clears loading.
                    handleError(error.toFailure())
                    // The entered code is attached to the tracked error.
                    ErrorTrackingUtils.trackErrorEvent(
                        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                            source = "cart",
                            failure = error.toFailure(),
                            params = mapOf("Promocode" to code),
                            event = "cart",
                            eventAction = "cart",
                            sortOrderInSequence = 1,
                        ),
                        userEventParams,
                    )
                }
                .onCompletion {
                    setState { withLoading(false) }
                }
            // Responses are collected in a child coroutine of this scope.
            launch {
                // collectLatest cancels the block for a previous response if a newer one arrives
                // while that block is still suspended, for example in getUserRegion.
                promoCodeFlow.collectLatest { res ->
                    val cartId = res.cartId ?: ""
                    // A response with a null cartId is reported with an empty cart id.
                    sendAnalyticsData(isCheckout, cartId, code)
                    setState {
                        removePromoCode(res)
                    }
                    if (getUserRegion() == "US") {
                        toastEmitter("Promocode applied successfully")
                    }
                }
            }
        }
    }

    /**
     * Uses clearPromoCodeState from RemovePromoCodeBagViewModel's companion to reset this screen's
     * state.
     */
    fun resetState() {
        setState { clearPromoCodeState() }
    }

    private fun handleError(failure: Failure) {
        setState {
            // A network failure sets only isNetworkError and keeps the previous errorMessage. An
            // API failure sets isError and copies the API error message. Any other failure sets
            // isError with an empty message. The failure is kept in all three cases.
            when (failure) {
                is Failure.NetworkConnectionFailure -> copy(
                    isNetworkError = true,
                    failure = failure,
                )
                is Failure.ApiRequestFailure -> copy(
                    isError = true,
                    errorMessage = failure.apiError.message.toString(),
                    failure = failure,
                )
                else -> copy(
                    isError = true,
                    errorMessage = "",
                    failure = failure,
                )
            }
        }
    }

    fun sendAnalyticsData(
        isCheckout: Boolean,
        cartIds: String,
        couponId: String,
    ) {
        viewModelScope.launch {
            // pageName and pageType get the same value, either "Checkout" or "Cart".
            val pageName = if (isCheckout) "Checkout" else "Cart"
            val pageUrl = if (isCheckout) "Checkout" else "Cart"
            val analyticsPayload = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                pageName = pageName,
                pageType = pageUrl,
            )
            userEventParams.analyticsManager.trackEvent(
                PromoCodeAnalyticsEvents.PromoCodeEvent(
                    event = "Coupon Applied",
                    cartId = cartIds,
                    couponId = couponId,
                    eventAction = "couponApplied",
                    commonAnalytics = userEventParams.commonAnalytics.getMapCommon(
                        analyticsPayload),
                ),
            )
        }
    }
}

/**
 * Resolves the user's region from the stored country code, falling back to "US".
 */
suspend fun PromoCodeBagViewModel.getUserRegion(): String {
    // Suspends until the data store yields its first value.
    val storedRegion = getStoredRegion(this)
    // When no region is stored, "US" is passed to regionForCountry.
    return regionForCountry(storedRegion ?: "US")
}

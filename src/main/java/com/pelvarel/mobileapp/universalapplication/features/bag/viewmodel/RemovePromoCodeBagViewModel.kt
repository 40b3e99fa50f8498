/*
 * Manages the promo-code part of the bag screen, holding PromoCodeBagState through StateManager's
 * setState and publishing one-off toast text on a shared flow that the UI collects. Removing a
 * code runs the use case's flow, which turns loading on and off around the request, then sends
 * analytics, updates the fraud session id, applies the response to state and, for the US region,
 * shows a toast. Reading the applied code goes to the order summary repository instead and resets
 * the status flags. The show-discounts flag is worked out from caller input alone.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedCoupon
import com.pelvarel.mobileapp.core.data.bag.model.promocode.PromoCode
import com.pelvarel.mobileapp.core.domain.bag.usecase.AppliedPromoCodeUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.PromoCodeRequest
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemovePromoCodeUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.removePromoCode
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.PromoCodeAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RemovePromoCodeBagViewModel @Inject constructor(
    initialState: PromoCodeBagState,
    val removePromoCode: RemovePromoCodeUseCase,
    val appliedPromoCodeUseCase: AppliedPromoCodeUseCase,
    val userEventParams: UserEventParams,
    val dataStoreUtility: DataStoreUtility
) : StateManager<PromoCodeBagState>(initialState) {
    /**
     * With no replay, a message emitted while nothing is collecting is dropped rather than kept
     * for a later collector.
     */
    internal val toastMessages = MutableSharedFlow<String>()
    /**
     * Wraps emit in its own coroutine so that non-suspending callers can post a toast.
     */
    private val emitToast: (String) -> Unit = { message ->
        viewModelScope.launch {
            toastMessages.emit(message)
        }
    }
    fun setStartState(){
        setState {
            copy(complete = true)
        }
    }
    /**
     * Returns the launched Job, because the session lookup runs inside a coroutine.
     */
    fun isLoggedIn() = viewModelScope.launch {
        setState {
            copy(isUserLoggedIn = userEventParams.sessionDataManager.isLoggedIn())
        }
    }

    /**
     * Building the flow does not start the request; the child launch below starts it by
     * collecting.
     */
    fun removePromoCode(code: String, isCheckout: Boolean) = viewModelScope.launch {
        val flow = removePromoCode.execute(PromoCodeRequest(PromoCode(code)))
            .onStart {
                setState { withLoading(true) }
            }.catch {
                // Reading the region suspends on storage, so the failure toast appears only after
                // that read.
                if (getUserRegion() == "US") {
                    emitToast("Failed while removing Promocode")
                }
                handleError(it.toFailure())
            }.onCompletion {
                // Placed after catch, so loading is cleared whether the flow finishes, fails or is
                // cancelled.
                setState { withLoading(false) }
            }
        launch {
            // collectLatest cancels a block that is still running if a newer response arrives.
            flow.collectLatest {
                // A missing cartId is sent as an empty string both here and to the fraud session
                // update.
                sendAnalyticsData(
                    isCheckout, it.cartId ?: "", code
                )
                // Runs before the state update, so the session id is already refreshed when
                // observers see the new cart.
                FraudCheckUtils.updateSessionId(it.cartId ?: "")
                setState {
                    removePromoCode(it)
                }
                if (getUserRegion() == "US")
                    emitToast("Promocode removed")
            }
        }
    }

    /**
     * A network failure sets only isNetworkError; any other failure sets isError and clears
     * errorMessage to an empty string.
     */
    private fun handleError(failure: Failure) {
        setState {
            if(failure is Failure.NetworkConnectionFailure)
                copy(isNetworkError = true, failure = failure)
            else
                copy(isError = true, failure = failure, errorMessage = "")

        }
    }

    private fun sendAnalyticsData(isCheckout: Boolean, cartId: String, couponId: String) {
        // Runs in its own coroutine, so tracking does not hold up the state update in the
        // collector.
        viewModelScope.launch {
            // The same screen label is passed for both arguments: "Checkout" when isCheckout is
            // true, otherwise "Cart".
            val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                if (isCheckout) "Checkout" else "Cart",
                if (isCheckout) "Checkout" else "Cart"
            )
            userEventParams.analyticsManager.trackEvent(
                PromoCodeAnalyticsEvents.PromoCodeEvent(
                    event = "Coupon Removed",
                    cartId = cartId,
                    couponId = couponId,
                    eventAction = "couponRemoved",
                    commonAnalytics = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
                )
            )
        }
    }

    /**
     * clearPromoCodeState is an extension on the state, so it can be called with the state as
     * receiver inside a setState block.
     */
    companion object {
        /**
         * Resets status flags and the cart response but keeps appliedPromoCode and
         * promoCodeRemoved.
         */
        fun PromoCodeBagState.clearPromoCodeState(): PromoCodeBagState {
            return copy(
                complete = false,
                isLoading = false,
                isError = false,
                errorMessage = null,
                isNetworkError = false,
                failure = null,
                cartResponse = null
            )
        }

        /**
         * Only the first coupon is checked: [code ""] gives false even if later coupons have
         * codes, and null or an empty list also gives false.
         */
        fun hasAppliedCoupon(listOfCoupons: List<AppliedCoupon>?): Boolean {
            if ((listOfCoupons?.size ?: 0) > 0 && !listOfCoupons?.get(0)?.code.isNullOrEmpty())
                return true

            return false
        }
    }

    fun clearAllPromoCodeState() {
        setState {
            clearPromoCodeState()
        }
    }

    fun getAppliedPromoCode() {
        viewModelScope.launch {
            try {
                // first() takes only the first emission; a null summary or a null code becomes an
                // empty string below.
                val promoCode = appliedPromoCodeUseCase.promoCodeRepository.getOrderSummary().first()?.appliedPromoCode
                setState {
                    // Resets the same status flags as clearPromoCodeState, but keeps cartResponse
                    // and errorMessage and marks the code as not removed.
                    copy(
                        complete = false,
                        isLoading = false,
                        isError = false,
                        isNetworkError = false,
                        failure = null,
                        appliedPromoCode = promoCode ?: "",
                        promoCodeRemoved = false
                    )
                }
                FlxLog.debug("RemovePromoCodeBagViewModel", "getAppliedPromoCode success. Value: ${promoCode}")
            } catch (e: Exception) {
                val failure = e.toFailure()
                // API error 41001, which the log below labels REQUEST_NOT_FOUND, is handled as "no
                // code applied" and not as an error.
                if (failure is Failure.ApiRequestFailure && failure.apiError.code == 41001) {
                    setState {
                        copy(
                            complete = false,
                            isLoading = false,
                            isError = false,
                            isNetworkError = false,
                            failure = null,
                            appliedPromoCode = "",
                            promoCodeRemoved = false
                        )
                    }
                    FlxLog.debug("RemovePromoCodeBagViewModel", "getAppliedPromoCode handled: REQUEST_NOT_FOUND, setting empty promo code.")
                } else {
                    FlxLog.error("RemovePromoCodeBagViewModel", "getAppliedPromoCode failed with: $e")
                    // Every other exception, including one from first(), goes through handleError
                    // as a failure.
                    handleError(failure)
                }
            }
        }
    }

    fun resetRemoveCartResponse() {
        setState {
            copy(cartResponse = null)
        }
    }

    fun shouldShowDiscountsComponents(isGuest: Boolean, isCheckout: Boolean, orderSummary: OrderSummaryUIObject?) {
        setState {
            // Guest or checkout always shows the discount components; otherwise at least one of
            // discounts, gift card or cash value must pass isMeaningful.
            val shouldShowDiscountsComponents = isGuest || isCheckout ||
                    orderSummary?.discountsValue.isMeaningful() ||
                    orderSummary?.giftCardAmount.isMeaningful() ||
                    orderSummary?.flxCashValue.isMeaningful()
            copy(shouldShowDiscountsComponents = shouldShowDiscountsComponents)
        }
    }
}

// Region of the user as stored in the data store, defaulting to "US" when nothing is stored.
suspend fun RemovePromoCodeBagViewModel.getUserRegion(): String {
    // Suspends until the data store read returns, so every region check waits on storage.
    val storedRegion = getStoredRegion(this)
    // The stored country value goes through regionForCountry, so callers compare against a region
    // such as "US" rather than the raw stored value.
    return regionForCountry(storedRegion ?: "US")
}

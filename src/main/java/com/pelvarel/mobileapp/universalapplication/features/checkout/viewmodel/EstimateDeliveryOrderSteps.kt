package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.Payment
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.ThirdPartyPayment
import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenPaymentInfo
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.events.OrderCompletedAnalyticsEvent
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Completes an order whose payment needs a shopper redirect: the client key is fetched and the
 * Adyen SDK runs the redirect for [paymentType]. Without the original request (the Google Pay path
 * passes none) there is nothing to complete.
 */
internal fun EstimateDeliveryViewModel.thirdPartyCompleteOrder(
    adyenSdkManager: AdyenSdkManager?,
    paymentType: String?,
    paymentRequest: PlaceOrderRequest?
) {
    val request = paymentRequest ?: return
    viewModelScope.launch(ioDispatcher) {
        collectThirdPartyClientKeys(
            getClientKeyUseCase.buildFlow(None),
            adyenSdkManager,
            paymentType.orEmpty(),
            request
        )
    }
}

/**
 * Completes the order of a redirect payment ([paymentType]: "klarna_account", "directEbanking",
 * "ideal", "clearpay") once its alert is confirmed, with the third-party request of that method.
 */
internal fun EstimateDeliveryViewModel.thirdPartyCompleteOrder(adyenSdkManager: AdyenSdkManager?, paymentType: String) =
    thirdPartyCompleteOrder(
        adyenSdkManager,
        paymentType,
        getThirdPartyPaymentRequest(getUserInfo(), getBrowserInfo(), paymentType)
    )

/**
 * Sends the redirect result back with the original request: the payload and the 3-D Secure values
 * fill its third-party payment. The completed order is applied by ThirdPartyOrderResponseScope.
 */
internal suspend fun EstimateDeliveryViewModel.thirdPartyCompleteOrderRequest(
    result: AdyenPaymentInfo,
    paymentMethod: String,
    paymentRequest: PlaceOrderRequest
) {
    val thirdPartyPayment = (paymentRequest.payment?.thirdPartyPayment ?: ThirdPartyPayment()).copy(
        paymentMethod = paymentMethod,
        paymentPayLoad = result.paymentPayLoad,
        md = result.md,
        paRes = result.paRes
    )
    val request = paymentRequest.copy(
        payment = paymentRequest.payment?.copy(thirdPartyPayment = thirdPartyPayment)
            ?: Payment(thirdPartyPayment = thirdPartyPayment, browserInfo = getBrowserInfo())
    )
    val completedOrder = completePaymentUseCase.buildFlow(request)
        .onStart { onThirdPartyCompleteOrderResponse() }
        .catch { thirdPartyCompleteOrderError(it) }
        .onCompletion { setState { onLoading(false) } }
    ThirdPartyOrderResponseScope(completedOrder, this)(viewModelScope)
}

/**
 * Reports the completed order ("Order Completed") with its number, totals and buyer.
 */
internal fun EstimateDeliveryViewModel.sendAnalyticsDataForOrderCompleted(response: PlaceOrderResponse) {
    viewModelScope.launch {
        val analyticsData =
            userEventParams.analyticsDataMapper.createAnalyticsDataModel("Checkout", "checkout")
        val pricing = response.orderPricing
        val placeOrderData = PlaceOrderData(
            orderDate = response.orderCreationDate,
            orderNumber = response.orderNumber,
            orderId = response.orderNumber,
            email = response.user?.email,
            points = response.points,
            flxId = response.user?.flxId,
            currency = pricing?.totalPrice?.currencyIso,
            discount = pricing?.totalDiscounts?.value,
            orderTotal = pricing?.totalPrice?.value,
            orderTotalWithTax = pricing?.totalPriceWithTax?.value,
            subTotal = pricing?.subTotal?.value,
            tax = pricing?.totalTax?.value,
            shipping = pricing?.deliveryCost?.value,
            totalQty = response.totalItems,
            firstName = response.user?.firstName,
            userId = response.user?.id,
            pickupItemsQuantity = response.pickupItemsQuantity,
        )
        userEventParams.analyticsManager.trackEvent(
            OrderCompletedAnalyticsEvent.OrderCompletedEvent(
                "Order Completed",
                placeOrderData,
                "completed",
                userEventParams.commonAnalytics.getMapCommon(analyticsData),
                countryRepository.getCurrency()
            )
        )
    }
}

/**
 * An address the cart lacks is an error only when the account has no default address to fill it
 * with (the defaults were applied to the cart state just before).
 */
internal fun EstimateDeliveryViewModel.validateShippingBillingAddress(
    hasShippingAddress: Boolean,
    hasBillingAddress: Boolean,
    defaultShippingAddress: AdditionalAddress?,
    defaultBillingAddress: AdditionalAddress?
) {
    setState {
        showValidationError(
            showShippingAddressError = !hasShippingAddress && defaultShippingAddress == null,
            showBillingAddressError = !hasBillingAddress && defaultBillingAddress == null
        )
    }
}

/**
 * Shows the Klarna alert after the order is placed; Sofort (a Klarna method) also sets isSofort.
 * There is no Apple Pay button on Android, so applePayButtonRequired changes nothing here.
 */
internal fun EstimateDeliveryState.onDisplayKlarnaAlert(
    applePayButtonRequired: Boolean,
    setCheckoutLocalNotificationFlag: Boolean = false
): EstimateDeliveryState = copy(displayKlarnaAlert = true, isSofort = setCheckoutLocalNotificationFlag)

internal fun EstimateDeliveryState.onDisplayIdealPayAlert(applePayButtonRequired: Boolean): EstimateDeliveryState =
    copy(displayAlertIdealPay = true)

internal fun EstimateDeliveryState.onDisplayClearpayAlert(applePayButtonRequired: Boolean): EstimateDeliveryState =
    copy(displayAlertClearPay = true)

/**
 * Hides the Klarna, iDEAL and Clearpay alerts when [clear] is true.
 */
internal fun EstimateDeliveryState.onClearThirdPartyAlerts(clear: Boolean): EstimateDeliveryState =
    if (clear) copy(displayKlarnaAlert = false, displayAlertIdealPay = false, displayAlertClearPay = false) else this

/*
 * Sends the PayPal account from Braintree to the payments repository as an express-checkout
 * payment and shows the outcome in the main view model's state. The repository flow is wrapped
 * before collection: a collector runs when collection starts, errors go to the view model's error
 * handling and failure dialog, and loading is cleared when the flow ends. Collection runs in a
 * coroutine launched in the receiver scope, so the function returns at once.
 */
package com.pelvarel.mobileapp.universalapplication

import com.braintreepayments.api.PayPalAccountNonce
import com.pelvarel.mobileapp.core.common.FraudCheckUtils
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddPaypalInfoCart
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Details
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.IngAddress
import com.pelvarel.mobileapp.universalapplication.features.shop.state.withPayPalInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.onPayPalSuccess(viewModel: MainViewModel, nonce: PayPalAccountNonce) {
    val useCases = viewModel.mainViewModelParams.getPaymentMethodsInfoUseCase
    val repository = useCases.paymentsRepository
    // The same address is sent as billing and shipping address
    val address = IngAddress(
        recipientName = nonce.shippingAddress.recipientName, line1 = nonce.shippingAddress.streetAddress,
        city = nonce.shippingAddress.locality, region = nonce.shippingAddress.region, postalCode = nonce.shippingAddress.postalCode,
        countryCode = nonce.shippingAddress.countryCodeAlpha2, line2 = nonce.shippingAddress.extendedAddress, state = nonce.shippingAddress.region,
    )
    // The onStart, catch and onCompletion blocks only run once the flow is collected below.
    val flow = repository.        addPaypalInfo(
            AddPaypalInfoCart(
                nonce = nonce.string, checkoutType = "EXPRESS", type = "PayPal",
                details = Details(
                    email = nonce.email, firstName = nonce.firstName, lastName = nonce.lastName, phone = nonce.phone, payerID = nonce.payerId,
                    billingAddress = address,
                    shippingAddress = address,
                )
            )
        ).onStart {
            // Runs before the repository flow emits, with the view model wrapped as the receiver
            // of collect().
            with(PayPalSuccessCollector(viewModel)) { collect() }
        }.catch {
            // Exceptions from the request or from onStart become a failure and open the failure
            // dialog; the flow then ends without emitting, so no state update below happens.
            viewModel.handleError(it.toFailure())
            viewModel.updateFailureDialogState(true)
        }.onCompletion { viewModel.setState { withLoading(false) } }
    // The flow is collected in a child coroutine of this scope
    launch {
        // collectLatest cancels handling of an earlier response when a newer one arrives, and
        // onCompletion clears loading after a normal end, an error or a cancellation.
        flow.collectLatest { response ->
            FraudCheckUtils.beaconMain
            // The returned cart id becomes the fraud-check session id.
            FraudCheckUtils.updateSessionId(response.cartId ?: "")

            // The title is the PayPal email, and it stays null when the response has no PayPal
            // payment.
            viewModel.setState { withPayPalInfo(isPayPalCardRegistered = true, paymentMethodTitle = response.cartPayments?.paypalPayment?.emailId, cart = response) }
        }
    }
}

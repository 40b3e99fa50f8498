// Stand-in for Braintree's PayPal messaging module (com.braintreepayments.api:paypal-messaging), which Maven Central
// does not serve; the rest of Braintree v4 is the real library. Only what the app calls. PayPal's pay-later offers
// are not reachable here: the view keeps its client and request and shows no message.
package com.braintreepayments.api

import android.content.Context
import android.widget.FrameLayout

enum class PayPalMessagingPageType { HOME, PRODUCT_DETAILS, CART, MINI_CART, CHECKOUT, SEARCH_RESULTS, OTHER }

enum class PayPalMessagingOfferType { PAY_LATER_SHORT_TERM, PAY_LATER_LONG_TERM, PAY_LATER_PAY_IN_1, PAYPAL_CREDIT_NO_INTEREST }

enum class PayPalMessagingLogoType { PRIMARY, ALTERNATIVE, INLINE, NONE }

enum class PayPalMessagingTextAlignment { LEFT, CENTER, RIGHT }

enum class PayPalMessagingColor { BLACK, WHITE, MONOCHROME, GRAYSCALE }

data class PayPalMessagingRequest(
    val amount: Double? = null,
    val pageType: PayPalMessagingPageType? = null,
    val offerType: PayPalMessagingOfferType? = null,
    val placementKey: String? = null,
    val logoType: PayPalMessagingLogoType = PayPalMessagingLogoType.INLINE,
    val textAlignment: PayPalMessagingTextAlignment = PayPalMessagingTextAlignment.RIGHT,
    val color: PayPalMessagingColor = PayPalMessagingColor.BLACK,
)

interface PayPalMessagingListener {
    fun onPayPalMessagingClick() {}
    fun onPayPalMessagingApply() {}
    fun onPayPalMessagingLoading() {}
    fun onPayPalMessagingSuccess() {}
    fun onPayPalMessagingFailure(error: Exception) {}
}

class PayPalMessagingView(context: Context) : FrameLayout(context) {
    var braintreeClient: BraintreeClient? = null
        private set
    var request: PayPalMessagingRequest? = null
        private set
    private var listener: PayPalMessagingListener? = null

    constructor(braintreeClient: BraintreeClient, context: Context) : this(context) {
        this.braintreeClient = braintreeClient
    }

    fun setBraintreeClient(client: BraintreeClient) {
        braintreeClient = client
    }

    fun setListener(listener: PayPalMessagingListener?) {
        this.listener = listener
    }

    /** Keeps [request] and loads it, as [start] does. */
    fun setRequest(request: PayPalMessagingRequest) {
        start(request)
    }

    /** Loads the message for [request]; no offer can be fetched here, so the view stays empty. */
    fun start(request: PayPalMessagingRequest = PayPalMessagingRequest()) {
        this.request = request
        removeAllViews()
        listener?.onPayPalMessagingLoading()
        listener?.onPayPalMessagingFailure(UnsupportedOperationException("PayPal messages are not available"))
    }
}

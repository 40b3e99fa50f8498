/*
 * Shows a PayPal Pay Later short-term message in a padded, full-width, centred column, but only
 * when the amount is below the maximum carried in data. It builds a Braintree client from the key
 * in data, and a messaging request from the amount, page type and placement. It then hosts a
 * PayPalMessagingView through AndroidView, giving the view that client and request.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalMessagingColor
import com.braintreepayments.api.PayPalMessagingLogoType
import com.braintreepayments.api.PayPalMessagingOfferType
import com.braintreepayments.api.PayPalMessagingPageType
import com.braintreepayments.api.PayPalMessagingRequest
import com.braintreepayments.api.PayPalMessagingTextAlignment
import com.braintreepayments.api.PayPalMessagingView
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData

@Composable
fun PaypalMessage(
    amount: Double?,
    data: PaypalLearnMoreData?,
    pageType: PayPalMessagingPageType,
    placement: String?
) {
    val modifier = Modifier
        .padding(
            start = FLTheme.dimens.horizontalPadding,
            top = FLTheme.dimens.verticalPadding,
            end = FLTheme.dimens.horizontalPadding,
            bottom = FLTheme.dimens.verticalPadding
        )
        .fillMaxWidth()
    Column(
        modifier=modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // With data null, maxAmount is 0.0, so the check below fails for any non-negative amount
        // and nothing is shown.
        val maxAmount = data?.maxAmount ?: 0.0
        val paypalAmount = amount ?: 0.0
        // The comparison is strict: amount 99.99 with maxAmount 100.0 shows the message, while
        // amount 100.0 does not. A null amount counts as 0.0 here, so it passes whenever maxAmount
        // is positive.
        val unionOfferEnabled = paypalAmount < maxAmount
        if (unionOfferEnabled){
            val key = data?.key
            val context = LocalContext.current
            val client = BraintreeClient(context = context, authorization = key.toString())
            val request = PayPalMessagingRequest(
                amount = amount,
                pageType = pageType,
                offerType = PayPalMessagingOfferType.PAY_LATER_SHORT_TERM,
                placementKey = placement,
                logoType = PayPalMessagingLogoType.INLINE,
                textAlignment = when (pageType) {
                    // Product details, checkout and cart pages align the text left; every other
                    // page type centres it.
                    PayPalMessagingPageType.PRODUCT_DETAILS, PayPalMessagingPageType.CHECKOUT, PayPalMessagingPageType.CART -> {
                        PayPalMessagingTextAlignment.LEFT
                    }
                    else -> PayPalMessagingTextAlignment.CENTER
                },
                color = PayPalMessagingColor.GRAYSCALE
            )
            // The offer check above may pass with a null amount treated as 0.0, so this second
            // check adds the view only when a real amount was given.
            if (amount!= null){
                // A fixed height from the theme reserves space for the message, and the "paypal"
                // test tag lets UI tests locate it.
                val modifier =  Modifier
                    .height(FLTheme.dimens.paypalMessageHeight)
                    .withTestTag("paypal")
                Column(
                    modifier = modifier
                ){
                    // The factory creates the view once and gives it the client and request.
                    // Update reapplies the request on later compositions, so a changed amount or
                    // page type reaches the existing view. Both lambdas are remembered, keyed on
                    // the inputs they capture.
                    AndroidView(
                        factory = remember(client, request) {
                            { viewContext: Context ->
                                PayPalMessagingView(viewContext).apply {
                                    setBraintreeClient(client)
                                    setRequest(request)
                                }
                            }
                        },
                        modifier = Modifier.wrapContentHeight(),
                        update = remember(request){
                            { view: PayPalMessagingView -> view.setRequest(request) }
                        }
                    )
                }
            }

        }
    }
}

/*
 * Picks the shipping line's text and color for Compose order summaries and returns both in a
 * ShippingViewWrapper. The checkout version walks a fixed order of cases, while the order-detail
 * version only swaps in the cash label for zero shipping.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.util

import androidx.compose.runtime.Composable
import com.pelvarel.mobileapp.core.common.sydalio.LocalizationWrapper
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject

/**
 * Cases are checked in this order. No summary, or store pickup only, gives null text. Free
 * shipping with cash enabled, ship-to-me items and an address gives the highlighted label. Free
 * with an address gives "free". During a localization update or forceFree, it shows free or the
 * formatted value. Otherwise it shows the formatted value with an address, else the TBD text.
 * Example: 0.0 shipping with no address gives "free" when forceFree is true, and the TBD text when
 * it is false.
 */
@Composable
fun getShippingValue(
    orderSummary: OrderSummaryUIObject?,
    flxCashEnabled: Boolean,
    forceFree: Boolean = false,
): ShippingViewWrapper {
    if (orderSummary == null) return ShippingViewWrapper(null, FLTheme.colors.colorScheme.bodyText)
    var shippingValueColor = FLTheme.colors.colorScheme.bodyText
    val isFree = orderSummary.shippingValue == 0.0
    val shipping = if (orderSummary.hasStorePickUpItem && !orderSummary.hasShipToMeItems) {
        null
    } else {
        if (flxCashEnabled && isFree && orderSummary.hasShipToMeItems && orderSummary.hasShippingAddress) {
            shippingValueColor = FLTheme.colors.freeShippingHighlight
            getComposeLocalizedString(R.string.free_shipping_with_flx_cash)
        } else {
            if (isFree && orderSummary.hasShippingAddress) {
                getComposeLocalizedString(R.string.free)
            } else {
                if (LocalizationWrapper.updating || forceFree) {
                    if (isFree) {
                        getComposeLocalizedString(R.string.free)
                    } else {
                        orderSummary.shippingFormattedValue
                    }
                } else {
                    if (orderSummary.hasShippingAddress) {
                        orderSummary.shippingFormattedValue
                    } else {
                        getComposeLocalizedString(R.string.bag_shipping_tbd_text)
                    }
                }
            }
        }
    }
    return ShippingViewWrapper(
        shippingValue = shipping,
        shippingValueColor = shippingValueColor
    )
}

@Composable
fun getOrderDetailShippingValue(orderSummary: OrderSummaryUIObject?, flxCashEnabled: Boolean): ShippingViewWrapper {
    // A null summary yields an empty string in body text color, since its null shippingValue never
    // equals 0.0.
    var shipping = orderSummary?.shippingFormattedValue ?: ""
    var shippingValueColor = FLTheme.colors.colorScheme.bodyText
    if (flxCashEnabled && orderSummary?.shippingValue == 0.0) {
        shipping = getComposeLocalizedString(R.string.free_shipping_with_flx_cash)
        shippingValueColor = FLTheme.colors.freeShippingHighlight
    }

    return ShippingViewWrapper(
        shippingValue = shipping,
        shippingValueColor = shippingValueColor
    )
}

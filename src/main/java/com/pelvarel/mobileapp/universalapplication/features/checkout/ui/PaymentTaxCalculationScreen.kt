package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagFLXCashRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagFLXGiftCardRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagShippingRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagSubTotalRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagTaxRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagTotalRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.DiscountPromoCodeRow
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getShippingValue
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject

/**
 * Each optional row appears only when its value in orderSummary is non-null. With a null
 * orderSummary, only the subtotal and shipping rows are shown.
 */
@Composable
fun PaymentTaxCalculationScreen(
    orderSummary: OrderSummaryUIObject?,
    isEstimate: Boolean,
    address: CartAddress?,
    checkoutNavCallback: CheckoutNavigationCallback,
    appUrls: AppUrls,
    isTaxIncluded: Boolean,
    isReadOnly: Boolean = false
) {
    // Remembered so the same FocusRequester survives recomposition. It is passed to the discount
    // row.
    val frOrderNumber = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = FLTheme.colorSchemes.screen.background,
                shape = RectangleShape
            )
            .padding(top = FLTheme.dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BagSubTotalRow(orderSummary = orderSummary)
        }

        // The flag is true only when the first applied coupon has a non-empty code. An empty or
        // null coupon list gives false.
        orderSummary?.discountsValue?.let {
            DiscountPromoCodeRow(
                frOrderNumber,
                !orderSummary?.appliedCoupons
                    ?.getOrNull(0)
                    ?.code.isNullOrEmpty(), it, false
            )
        }
        orderSummary?.flxCashValue?.let {
            BagFLXCashRow(it)
        }

        orderSummary?.giftCardAmount?.let {
            BagFLXGiftCardRow(it)
        }
        // This row is always shown, even without an orderSummary. Its text comes from the estimate
        // and tax-included flags.
        BagShippingRow(
            getShippingValue(
                orderSummary = orderSummary,
                isEstimate = isEstimate,
                isTaxIncluded = isTaxIncluded
            )
        )

        // The tax amount is shown only when hasShippingAddress is exactly true. When it is false
        // or null, the localized "TBD" text is shown instead, but the row still needs a non-null
        // orderTaxValue.
        orderSummary?.orderTaxValue?.let { taxValue ->
            BagTaxRow(
                taxValue = taxValue.takeIf { orderSummary?.hasShippingAddress == true }
                    ?: getComposeLocalizedString(AppResources.string.bag_shipping_tbd_text),
                isShippingTaxStourError = false,
                shippingAddress = address,
                callback = checkoutNavCallback,
                urls = appUrls,
                isReadOnly = isReadOnly
            )
        }
        orderSummary?.orderTotalValue?.let {
            BagTotalRow(it, false, isReadOnly = isReadOnly )
        }
    }
}

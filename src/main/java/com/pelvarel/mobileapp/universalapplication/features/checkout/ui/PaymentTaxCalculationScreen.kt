/*
 * Builds the checkout order-summary block as one vertical column of rows in a fixed order:
 * subtotal, discounts, FLX cash, gift card, shipping, tax and total. Data flows one way, from the
 * OrderSummaryUIObject into row composables, and the screen keeps no state of its own apart from a
 * focus requester. Only the tax row gets the address, navigation callback and URLs. The tax and
 * total rows both receive isTaxIncluded, so they show the inclusive-tax flow together.
 */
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
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.DiscountPromoCodeRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.EstimatedTotalRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.GiftCardRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSubtotalRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.ShippingRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.SubTotalRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.TaxRow
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getShippingValue
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject

/**
 * Each row appears only when its value in orderSummary is non-null, so a null orderSummary shows
 * none.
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
    // remember keeps one FocusRequester across recompositions, so the discount row gets the same
    // instance each time rather than a new one that no focus request was attached to.
    val frOrderNumber = remember { FocusRequester() }

    // spacedBy puts theme spacing only between rows that are actually emitted, so skipped rows
    // leave no empty gaps.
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
            orderSummary?.orderSubTotalValue?.let { SubTotalRow(it) }
        }

        orderSummary?.discountsValue?.let {
            // The second argument is true only when the first applied coupon exists and is not
            // empty. For example, an empty list gives getOrNull(0) = null, so the argument is
            // false; a list whose first entry is "SAVE10" makes it true.
            DiscountPromoCodeRow(
                frOrderNumber,
                !orderSummary?.appliedCoupons
                    ?.getOrNull(0)
                    .isNullOrEmpty(), it, false
            )
        }
        // FLX cash is drawn with OrderSubtotalRow, and the same non-empty value also sets
        // flxCashEnabled for the shipping row below.
        orderSummary?.flxCashValue?.let {
            OrderSubtotalRow(it)
        }

        orderSummary?.giftCardAmount?.let {
            GiftCardRow(it)
        }
        // The row shows whenever there is a shipping text; FLX cash applied can make it free.
        ShippingRow(
            getShippingValue(
                orderSummary = orderSummary,
                flxCashEnabled = !orderSummary?.flxCashValue.isNullOrEmpty()
            )
        )

        // The real tax text is shown only when hasShippingAddress is exactly true; false or null
        // falls back to the localized TBD string. For example, a tax of "$4.20" with no shipping
        // address displays TBD.
        orderSummary?.orderTaxValue?.let { taxValue ->
            TaxRow(
                taxingText = taxValue.takeIf { orderSummary?.hasShippingAddress == true }
                    ?: getComposeLocalizedString(AppResources.string.bag_shipping_tbd_text),
                showSkeleton = false,
                userAddresses = address,
                onNavigationCallback = checkoutNavCallback,
                appUrls = appUrls,
                isInclusiveTaxFlow = isTaxIncluded
            )
        }
        orderSummary?.orderTotalValue?.let {
            EstimatedTotalRow(it, showSkeleton = false, isInclusiveTaxFlow = isTaxIncluded)
        }
    }
}

/*
 * Renders the bag's order summary card: a title, then subtotal and item count, a promo code row
 * with either an applied-code chip or an apply link, FLX cash and gift card deductions, a discount
 * row, shipping, tax and the estimated total. OrderSummaryScreen keeps the shown summary and a
 * promo-applied flag as remembered state, updates them when the caller's bag response changes or
 * when the promo code view model returns a cart after a removal, and hands both to
 * OrderSummaryContent, which lays out the row composables in order. A chip removal goes through
 * the view model, and the apply link opens the caller's sheet. Most rows skip themselves when
 * their value is null, and the FLX cash and gift card rows also skip when the amount parses to
 * zero.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.common.addDashPrefix
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.isFromColorado
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.PromoCodeBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.ShippingViewWrapper
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getOrderDetailShippingValue
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getShippingValue
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toOrderSummaryUI
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject
import kotlinx.coroutines.launch

/**
 * Entry point for the summary card. It reads the caller's bag state and the promo code view
 * model's state, and it writes back to the caller only through summaryParams.priceChanged when a
 * removal response arrives. isFTLFlow is forwarded to the view model and, negated and as is, into
 * the UI context; the defaulted view model comes from Hilt.
 */
@Composable
fun OrderSummaryScreen(
    summaryParams: OrderSummaryParams,
    isFTLFlow: Boolean = false,
    promoCodebagViewModel: RemovePromoCodeBagViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Composed on every pass, but the toast work inside ApplyToast is keyed on Unit, so it starts
    // once for as long as this screen stays composed.
    promoCodebagViewModel.ApplyToast()
    // This is remembered without a key, so it holds only the first summaryParams.orderSummaryUIObject.
    // Later bag changes (the promo code sheet's too) reach it through the cart response effect or
    // the removal response.
    val orderSummary = remember {
        mutableStateOf(summaryParams.orderSummaryUIObject)
    }
    val promoCodeFocusRequester = remember { FocusRequester() }
    val promoCodeFocusRequesterContinueShopping = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // The skeleton shows while the caller's bag state is loading; without a bag state, no skeleton.
    val showSkeleton = summaryParams.bagState?.isLoading ?: false
    // Starts from the first summary's coupon: the flag OrderSummaryContent sets while composing does not
    // recompose this screen by itself, so a bag shown with a code already applied would keep the link.
    val isPromoCodeApplied = remember {
        // Example: appliedCoupons of ["SAVE10"] gives true; a null list, an empty list or a first
        // entry of "" gives false.
        mutableStateOf(!summaryParams.orderSummaryUIObject?.appliedCoupons?.firstOrNull().isNullOrEmpty())
    }
    // The removal branch below is driven by this state's cartResponse, and its isUserLoggedIn flag
    // feeds the discount call.
    val promoCodeUiState = promoCodebagViewModel.currentAppState() as PromoCodeBagState

    // This runs on every composition while the bag is loading, not once per load.
    if (showSkeleton) promoCodebagViewModel.clearAllPromoCodeState()
    // Called on every composition with the summary currently shown. The first argument is true for
    // a user who is not logged in.
    promoCodebagViewModel.shouldShowDiscountsComponents(!promoCodeUiState.isUserLoggedIn, isFTLFlow, orderSummary.value)

    val updatedBagState: UpdatedBagState? = summaryParams.bagState
    // This is keyed on the bag response, so it reruns only when a different response arrives. An
    // unchanged response across recompositions does not overwrite edits made locally. The parent
    // is told the new total, which its estimated total shows.
    LaunchedEffect(key1 = updatedBagState?.cartResponse) {
        loadOrderSummary(summaryParams, orderSummary, context)
    }

    // A bag returned after removing a promo code replaces the shown summary.
    promoCodeUiState.cartResponse?.let { updatedBagResponse ->
        orderSummary.value = updatedBagResponse.toOrderSummaryUI(context)
        // The caller is told the new total only when the rebuilt summary has one; a null total
        // leaves the caller's figure unchanged.
        orderSummary.value?.orderTotalValue?.let {
            summaryParams.priceChanged.invoke(it)
        }
        // The flag is recomputed from the rebuilt summary, so removing the only coupon turns it
        // false and brings back the apply link.
        isPromoCodeApplied.value = !orderSummary.value?.appliedCoupons?.firstOrNull().isNullOrEmpty()
        // The response is handled during composition, so it has to be cleared here. While
        // promoCodeUiState.cartResponse stays non-null, every recomposition repeats the overwrite
        // and the priceChanged call and discards any edits made locally.
        promoCodebagViewModel.resetRemoveCartResponse()
        // This effect exists only while the removal branch is in composition, so focus moves to
        // promoCodeFocusRequester's target once for each removal response.
        LaunchedEffect(Unit) {
            promoCodeFocusRequester.requestFocus()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .clip(RoundedCornerShape(topEnd = FLTheme.dimens.cornerRadiusL))
            .background(
                color = FLTheme.extendedColors.palette.backgroundSecondary,
                shape = RectangleShape
            )
            .padding(FLTheme.dimens.spacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OrderSummaryTitle()
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingL))
        // Arguments are positional: the two focus requesters, the scope, then !isFTLFlow and
        // isFTLFlow, and last the current promo-applied flag.
        val data = OrderSummaryUiContext(
            promoCodeFocusRequester,
            promoCodeFocusRequesterContinueShopping,
            coroutineScope,
            !isFTLFlow,
            isFTLFlow,
            isPromoCodeApplied.value
        )
        // The two lambdas let child composables write back to the summary and promo-flag state
        // held above.
        OrderSummaryContent(
            orderSummary.value,
            promoCodebagViewModel,
            summaryParams,
            data,
            {
                orderSummary.value = it
            },
            {
                isPromoCodeApplied.value = it
            },
        )
    }
}

@Composable
fun RemovePromoCodeBagViewModel.ApplyToast() {
    val context = LocalContext.current
    // Keyed on Unit, so applyToast starts once per composition lifetime with this view model and
    // the current context.
    LaunchedEffect(Unit) {
        applyToast(this@ApplyToast, context)
    }
}

@Composable
fun OrderSummaryContent(
    orderSummary: OrderSummaryUIObject?,
    promoCodebagViewModel: RemovePromoCodeBagViewModel,
    summaryParams: OrderSummaryParams,
    orderSummaryContext: OrderSummaryUiContext,
    onOrderSummaryChange: (OrderSummaryUIObject?) -> Unit,
    onPromoCodeAppliedChange: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Stacks three sections: subtotal rows, a promo and cash block, and the totals. Every row
    // reads the same orderSummary, which can be null.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(FLTheme.colors.background, RectangleShape)
            .padding(FLTheme.dimens.spacingL),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingL),
    ) {
        // This callback runs during composition and writes the caller's state from the summary
        // passed in. Example: appliedCoupons ["SAVE10"] sets true, and null or [""] sets false.
        onPromoCodeAppliedChange(!orderSummary?.appliedCoupons?.firstOrNull().isNullOrEmpty())
        Column {
            OrderSubTotalRows(orderSummary)
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingL),
        ) {
            PromoCodeSection(
                orderSummary,
                orderSummaryContext.focusRequesterPromo,
                orderSummaryContext.isPromoCodePresent
            )
            // Chips and the apply button are mutually exclusive, and the button also requires
            // isHyperlinkVisible.
            if (orderSummaryContext.isPromoCodePresent) {
                PromoCodeChips(orderSummary) {
                    // Removes the first applied coupon, or "" when there is none. The new bag
                    // comes back through the view model's cartResponse, which the removal branch
                    // above handles.
                    promoCodebagViewModel.removePromoCode(it?.appliedCoupons?.firstOrNull().orEmpty(), false)
                }
            } else if (summaryParams.isHyperlinkVisible) {
                ApplyPromoCodeLink(orderSummaryContext.focusRequesterApply) {
                    // The caller's original summary is passed here, not the locally updated
                    // orderSummary; the caller's sheet brings the new bag back through the bag
                    // state.
                    summaryParams.sheetContent(summaryParams.orderSummaryUIObject)
                }
            }
            // FLX cash and gift card rows come after the promo block and before the discount and
            // shipping rows.
            OrderSummaryCashRows(orderSummary)

            // Arguments are positional. showSkeleton receives the bag's loading flag,
            // isPromoCodeApplied receives isPromoCodePresent, and the FTL switch receives
            // isOrderDetailScreen from the UI context.
            OrderSummaryTotals(
                orderSummary,
                summaryParams.bagState?.isLoading ?: false,
                orderSummaryContext.focusRequesterPromo,
                orderSummaryContext.isPromoCodePresent,
                // FLX cash in the summary enables its free-shipping text; the bag is no FLX payment.
                orderSummary?.flxCashValue.isMeaningful(),
                orderSummaryContext.isOrderDetailScreen,
                false,
                summaryParams.shouldShowVatMessaging,
            )
        }
    }
}

@Composable
fun OrderSummaryTitle() {
    Text(
        text = localizedString(R.string.bag_order_summary_text),
        modifier = Modifier.accessibilityTag("order_summary_title"),
        color = FLTheme.extendedColors.palette.textPrimary,
        style = FLTheme.typography.heading,
    )
}

@Composable
fun OrderSubTotalRows(
    orderSummary: OrderSummaryUIObject?,
) {
    // Each row is shown only when its value is non-null, so a null summary shows neither row.
    orderSummary?.orderSubTotalValue?.let {
        SubTotalRow(it)
    }
    orderSummary?.orderTotalItems?.let {
        ItemCountTitle(it)
    }
}

@Composable
fun OrderSummaryCashRows(
    orderSummary: OrderSummaryUIObject?,
) {
    // The FLX cash row is fed flxCashValue, and it also hides itself when the amount parses to
    // zero.
    orderSummary?.flxCashValue?.let {
        OrderSubtotalRow(orderSubtotal = it)
    }

    orderSummary?.giftCardAmount?.let {
        GiftCardRow(giftCardText = it)
    }
}

/**
 * Lays out the discount, shipping, tax and total rows. finalizeEnable and isFlxPayment are only
 * passed on to the shipping helpers.
 */
@Composable
fun OrderSummaryTotals(
    orderSummary: OrderSummaryUIObject?,
    showSkeleton: Boolean,
    focusRequester: FocusRequester,
    isPromoCodeApplied: Boolean,
    finalizeEnable: Boolean,
    isFTLFlow: Boolean,
    isFlxPayment: Boolean,
    isInclusiveTaxFlow: Boolean,
) {
    if (orderSummary != null) {
        val discount = orderSummary.discountsValue
        // Skips an empty discount and one equal to promoCodeValue, because PromoCodeSection
        // already shows that value. Example: both "-$5.00" gives no row here.
        if (!discount.isNullOrEmpty() && discount != orderSummary.promoCodeValue) {
            DiscountPromoCodeRow(focusRequester, isPromoCodeApplied, discount, false)
        }
    }
    // The FTL/order-detail path uses the order-detail helper, which does not take isFlxPayment.
    val shippingValue = if (isFTLFlow) {
        getOrderDetailShippingValue(orderSummary, finalizeEnable)
    } else {
        getShippingValue(orderSummary, finalizeEnable, isFlxPayment)
    }
    // ShippingRow draws nothing when the helper returns null or a wrapper whose shippingValue is
    // null.
    ShippingRow(
        shipping = shippingValue,
    )

    // In the inclusive-tax flow no tax row is drawn, and EstimatedTotalRow shows the VAT message
    // instead.
    if (!isInclusiveTaxFlow) {
        orderSummary?.orderTaxValue?.let {
            // Called without an address or callbacks, so the Colorado fee text and its sheet never
            // appear from this path.
            TaxRow(taxingText = it, showSkeleton = showSkeleton, isInclusiveTaxFlow = isInclusiveTaxFlow)
        }
    }

    orderSummary?.orderTotalValue?.let {
        EstimatedTotalRow(
            orderTotal = it,
            showSkeleton = showSkeleton,
            isInclusiveTaxFlow = isInclusiveTaxFlow,
        )
    }
}

@Composable
fun PromoCodeSection(
    orderSummary: OrderSummaryUIObject?,
    focusRequester: FocusRequester,
    isPromoCodeApplied: Boolean,
) {
    // The row appears whenever promoCodeValue is non-null, and an empty code reaches
    // DiscountPromoCodeRow as null text.
    orderSummary?.promoCodeValue?.let { promoCode ->
        val promoCodeText = promoCode.takeIf { it.isNotEmpty() }
        DiscountPromoCodeRow(focusRequester, isPromoCodeApplied, "", true, promoCodeText)
    }
}

@Composable
fun PromoCodeChips(
    orderSummary: OrderSummaryUIObject?,
    onRemovePromoCode: (OrderSummaryUIObject?) -> Unit,
) {
    Column {
        Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXs))
        // Shows the first applied coupon, or "" if there is none. Tapping the chip passes the
        // whole summary back so the caller can pick the code to remove.
        PromoCodeChip(orderSummary?.appliedCoupons?.firstOrNull().orEmpty()) {
            onRemovePromoCode(orderSummary)
        }
    }
}

@Composable
fun ShippingRow(
    shipping: ShippingViewWrapper?,
) {
    val a11ylabel = localizedString(R.string.bag_shipping_text)
    val shippingText = shipping?.shippingValue
    // Draws nothing unless both the wrapper and its shippingValue are non-null.
    if (shippingText != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {
                    // Descendants are merged, so screen readers announce label and value as one
                    // item, for example "Shipping Free".
                    contentDescription = "$a11ylabel $shippingText"
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = a11ylabel,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(FLTheme.dimens.spacingXxs)
                    .accessibilityTag("shipping_title"),
                color = FLTheme.extendedColors.palette.textSecondary,
                textAlign = TextAlign.Start,
                style = FLTheme.typography.body,
            )
            Spacer(modifier = Modifier.weight(1f, fill = true))
            Text(
                text = shippingText,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(FLTheme.dimens.spacingXxs)
                    .accessibilityTag("shipping_value"),
                color = shipping.shippingValueColor,
                textAlign = TextAlign.End,
                style = FLTheme.typography.body,
            )
        }
    }
}

/**
 * Draws the tax row and, for a Colorado address, a retail delivery fee note with a link that opens
 * a bottom sheet. Nothing is drawn when isInclusiveTaxFlow is true.
 */
@Composable
fun TaxRow(
    taxingText: String?,
    showSkeleton: Boolean,
    userAddresses: CartAddress? = null,
    onNavigationCallback: CheckoutNavigationCallback? = null,
    appUrls: AppUrls? = null,
    isInclusiveTaxFlow: Boolean,
) {
    // Sheet visibility is local to this row and is set only by the Colorado link.
    val showBottomToaster = remember { mutableStateOf(false) }
    val calledAtCheckoutText = localizedString(R.string.bag_tax_text)
    val calledAtCheckoutTextContentDescription =
        localizedString(R.string.includes_retail_delivery_fee)
    // A null taxingText falls back to the calculated-at-checkout placeholder.
    val calledAtCheckoutTextMessage = taxingText ?: localizedString(
        R.string.bag_tax_calculated_at_checkout_text
    )

    val showTaxColorado = userAddresses != null && userAddresses.isFromColorado()
    if (isInclusiveTaxFlow.not()) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = calledAtCheckoutText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .semantics {
                            // The title's description always adds the retail delivery fee text,
                            // whether or not the Colorado note is shown.
                            contentDescription = "$calledAtCheckoutText $calledAtCheckoutTextContentDescription"
                        }
                        .padding(FLTheme.dimens.spacingXxs)
                        .accessibilityTag("tax_title"),
                    color = FLTheme.extendedColors.palette.textSecondary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.body
                )
                Spacer(modifier = Modifier.weight(1f, fill = true))
                Text(
                    text = calledAtCheckoutTextMessage,
                    modifier = Modifier
                        .width(FLTheme.dimens.valueWidth)
                        .padding(FLTheme.dimens.spacingXxs)
                        .accessibilityTag("tax_value"),
                    color = if (calledAtCheckoutTextMessage ==
                        localizedString(R.string.bag_tax_calculated_at_checkout_text)
                    ) {
                        FLTheme.colors.textTertiary
                    } else {
                        FLTheme.extendedColors.palette.textSecondary
                    },
                    textAlign = TextAlign.End,
                    style = FLTheme.typography.body
                )
            }
            if (showTaxColorado) {
                // Hidden from accessibility with clearAndSetSemantics, since the title's
                // description already contains this text.
                Text(
                    text = localizedString(R.string.includes_retail_delivery_fee),
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .wrapContentWidth()
                        .padding(horizontal = FLTheme.dimens.spacingXxs)
                        .padding(top = FLTheme.dimens.spacingS),
                    color = FLTheme.extendedColors.palette.textSecondary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.captionSmall
                )
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = FLTheme.colors.textLink,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(
                            localizedString(R.string.whats_this_charge)
                        )
                    }
                }
                // Both the clickable modifier and ClickableText's own onClick open the sheet.
                ClickableText(
                    text = annotatedString,
                    modifier = Modifier
                        .clickable(
                            role = Role.Button,
                            onClick = { showBottomToaster.value = true }
                        )
                        .wrapContentWidth()
                        .padding(horizontal = FLTheme.dimens.spacingXxs)
                        .padding(top = FLTheme.dimens.spacingS)
                        .accessibilityTag("tax_whats_this_charge_colorado"),
                    onClick = {
                        showBottomToaster.value = true
                    }
                )
            }
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingM))
            val dividerColor = FLTheme.extendedColors.palette.divider
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = FLTheme.dimens.spacingXxs,
                color = dividerColor
            )
            // onNavigationCallback and appUrls are asserted non-null only here. A caller that
            // passes a Colorado address must therefore pass both, or opening the sheet throws.
            if (showBottomToaster.value) {
                ColoradoFeeBottomSheet(
                    { showBottomToaster.value = false },
                    onNavigationCallback!!,
                    appUrls!!,
                )
            }
        }
    }
}

@Composable
fun EstimatedTotalRow(
    orderTotal: String,
    showSkeleton: Boolean,
    isInclusiveTaxFlow: Boolean,
) {
    // While the bag is loading the label reads bag_estimated_total, and otherwise
    // order_total_text. The chosen label is also the spoken prefix.
    var a11yEstimatedTotalDescription = localizedString(R.string.bag_estimated_total)
    if (!showSkeleton) {
        a11yEstimatedTotalDescription = localizedString(R.string.order_total_text)
    }
    val a11yEstimatedTotalValue = orderTotal
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = "$a11yEstimatedTotalDescription $a11yEstimatedTotalValue"
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = a11yEstimatedTotalDescription,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(FLTheme.dimens.spacingXxs)
                    .accessibilityTag("estimated_total_title"),
                color = FLTheme.extendedColors.palette.textPrimary,
                textAlign = TextAlign.Center,
                style = FLTheme.typography.body
            )
            // The VAT caption is drawn under the label only in the inclusive-tax flow, limited to
            // two lines.
            if (isInclusiveTaxFlow) {
                Text(
                    text = localizedString(R.string.vat_messaging_text),
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(FLTheme.dimens.spacingXs)
                        .accessibilityTag("vat_message"),
                    color = FLTheme.extendedColors.palette.textPrimary,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    style = FLTheme.typography.caption
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f, fill = true))
        Text(
            text = a11yEstimatedTotalValue,
            modifier = Modifier
                .wrapContentWidth()
                .padding(FLTheme.dimens.spacingXxs)
                .accessibilityTag("estimated_total_value"),
            color = FLTheme.extendedColors.palette.textPrimary,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.bodyLarge
        )
    }
}

@Composable
fun GiftCardRow(
    giftCardText: String,
) {
    // Strips everything except digits, dot and minus before parsing. "$0.00" becomes "0.00", which
    // is 0.0 and hides the row. "-$12.50" becomes -12.5 and is shown. Text with no digits parses
    // to null and is also shown.
    if (giftCardText.replace("[^0-9.-]".toRegex(), "").toDoubleOrNull() == 0.0) {
        // Don't show gift card row if amount is 0
    } else {
        Column {
            val a11yGiftCard = localizedString(R.string.gift_card_title)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = a11yGiftCard,
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityTag("order_subtotal_title"),
                    color = FLTheme.extendedColors.palette.textPrimary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.body
                )
                Spacer(modifier = Modifier.weight(1f, fill = true))
                // The amount is shown through addDashPrefix rather than as received.
                Text(
                    text = giftCardText.addDashPrefix(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityTag("order_subtotal_value"),
                    color = FLTheme.extendedColors.palette.textPrimary,
                    textAlign = TextAlign.End,
                    style = FLTheme.typography.body
                )
            }
        }
    }
}

@Composable
fun OrderSubtotalRow(
    orderSubtotal: String,
) {
    // Uses the same zero test as GiftCardRow. Example: "$1,200.00" becomes "1200.00" and is shown,
    // while "0" hides the row.
    if (orderSubtotal.replace("[^0-9.-]".toRegex(), "").toDoubleOrNull() == 0.0) {
        // Don't show order subtotal row if it's 0
    } else {
        Column {
            // The label comes from flx_cash_text, because this row shows the summary's FLX cash
            // amount.
            val a11yOrderSubtotal = localizedString(R.string.flx_cash_text)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = a11yOrderSubtotal,
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityTag("order_subtotal_title"),
                    color = FLTheme.extendedColors.palette.textSecondary,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.body
                )
                Spacer(modifier = Modifier.weight(1f, fill = true))
                Text(
                    text = orderSubtotal.addDashPrefix(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityTag("order_subtotal_value"),
                    color = FLTheme.extendedColors.palette.textSecondary,
                    textAlign = TextAlign.End,
                    style = FLTheme.typography.body
                )
            }
        }
    }
}

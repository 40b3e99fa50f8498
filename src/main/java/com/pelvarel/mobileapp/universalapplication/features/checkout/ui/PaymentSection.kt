/*
 * Draws the checkout payment section as one focusable, clickable column. The column holds a title,
 * the current payment summary, an optional error and a closing divider. Payment data comes from
 * two sources: the caller's UpdateBagResponse and the shared SelectedPaymentManager object. That
 * object is read both as collected state, for the title text, and through getSelectedPayment(), to
 * choose which view to show. CheckoutPaymentInfo chooses between a card row, gift card rows, or
 * both, using the card type and the GiftCardPaymentStatus computed from the order total and the
 * gift card balance. Every branch ends in PaymentModeView or AddedGiftCardView, which draw the
 * actual icon-and-text rows.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.components.CheckoutFormSectionTitle
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.theme.WrapWithPreviewTheme
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

import kotlinx.coroutines.delay

/**
 * The whole column, title included, is a single click target that passes paymentMethods unchanged
 * to onAddPaymentMethodClicked. showExpiry is only forwarded to CheckoutPaymentInfo, and here it
 * defaults to false.
 */
@Composable
fun PaymentSection(
    paymentMethods: List<PaymentType>,
    onAddPaymentMethodClicked: (List<PaymentType>) -> Unit,
    response: UpdateBagResponse?,
    errorMessage: String?,
    showExpiry: Boolean = false,
) {
    // The requester is remembered so the instance attached to the column survives recomposition;
    // requestFocus() below must target that same instance.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier =
        Modifier
            .padding(top = FLTheme.dimens.sectionSpacing)
            .focusRequester(focusRequester)
            .focusable()
            .clickable { onAddPaymentMethodClicked(paymentMethods) }
            .mergeDescendants(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CheckoutFormSectionTitle(
            testTag = "checkout_payment_title",
            title = R.string.title_payment_method_checkout,
        )
        CheckoutPaymentInfo(response, showExpiry)
        if (errorMessage != null) {
            // Move focus to the error once it has been laid out
            LaunchedEffect(Unit) {
                // LaunchedEffect is keyed on Unit, so it runs once when the error branch enters
                // composition. Switching from one non-null message to another does not refocus.
                // Going to null and back does refocus, because the effect leaves and re-enters
                // composition. Focus lands on the section column, not on the error view.
                delay(500)
                focusRequester.requestFocus()
            }
            CheckoutErrorView(errorMessage)
        }
        // The Spacer has no size of its own; its top padding alone creates the sectionSpacing gap
        // above the divider.
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.sectionSpacing))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = FLTheme.colorSchemes.scheme.divider,
        )
    }
}

/**
 * Builds the row under the section title: a payment summary box on the left and a chevron on the
 * right.
 */
@Composable
private fun CheckoutPaymentInfo(
    response: UpdateBagResponse?,
    showExpiry: Boolean,
) {
    Row(
        modifier =
        Modifier
            .padding(top = FLTheme.dimens.contentSpacing)
            .fillMaxWidth()
            .withTestTag("checkout_payment_info"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // collectAsState subscribes to the shared selection, so changing it recomposes this row
        // with a new title.
        val selectedPayment by SelectedPaymentManager.selectedPayment.collectAsState()
        val title =
            when (selectedPayment) {
                // When nothing is selected, the title becomes the localized "add payment method"
                // prompt; otherwise it is the selected type's own value.
                PaymentType.None -> getComposeLocalizedString(R.string.text_add_payment_method_checkout)
                else -> selectedPayment.value
            }
        // Weights of 9 and 1 split the row width, giving the summary 90% and the chevron 10%.
        Box(
            modifier = Modifier
                .weight(9f)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The branch is chosen from getSelectedPayment(), while the title above comes from the
            // collected selectedPayment; the two are read separately.
            val payment = SelectedPaymentManager.getSelectedPayment()
            when (payment) {
                is PaymentType.CreditCard -> {
                    // Only the first gift card payment's balance is used; a null at any step in
                    // the chain makes balance null.
                    val balance =
                        response?.cartPayments
                            ?.gfPaymentInfo
                            ?.giftCardPayment
                            ?.firstOrNull()
                            ?.balanceAmount
                            ?.value
                    val total = response?.totalPriceWithTax?.value
                    when (GiftCardPaymentStatus.fromAmounts(total, balance)) {
                        GiftCardPaymentStatus.NoCardAsPayment,
                            -> {
                            AddedGiftCardView(response)
                        }

                        // In the partially covered case, the card row is drawn with the caller's
                        // showExpiry and with accessibility semantics, followed by the gift card
                        // row.
                        GiftCardPaymentStatus.PartialCovered,
                            -> {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                SelectedPaymentView(payment, showExpiry, withSemantics = true)
                                AddedGiftCardView(response = response)
                            }
                        }

                        GiftCardPaymentStatus.FullyCovered, GiftCardPaymentStatus.OverCovered,
                            -> {
                            // Here SelectedPaymentView uses its default arguments. The expiry line
                            // therefore appears whenever both expiry parts exist, regardless of
                            // the showExpiry passed in.
                            SelectedPaymentView(payment)
                        }
                    }
                }

                else -> {
                    // Every non-credit-card selection, PaymentType.None included, reaches this
                    // branch with the title derived from the collected state.
                    AddedGiftCardSection(
                        response = response,
                        title = title,
                        selectedPaymentManager = SelectedPaymentManager,
                    )
                }
            }
        }
        // The chevron is decorative and is given no content description.
        Icon(
            imageVector = PelvaRelIcons.ChevronRight,
            contentDescription = null,
            modifier =
            Modifier
                .weight(1f)
                .size(FLTheme.dimens.iconSize),
            tint = FLTheme.palette.iconTint,
        )
    }
}

/**
 * Shows the selected payment together with any applied gift card. The manager is passed in only so
 * getSelectedPayment() can be called on it.
 */
@Composable
fun AddedGiftCardSection(
    response: UpdateBagResponse?,
    title: String?,
    selectedPaymentManager: SelectedPaymentManager,
) {
    val selectedPayment = selectedPaymentManager.getSelectedPayment()
    val paymentIcon = selectedPayment.paymentIcon
    val gfPaymentInfo = response?.cartPayments?.gfPaymentInfo
    // With gift card info present, the payment row appears only if something is selected, and the
    // gift card row always follows. Without gift card info, the payment row is drawn even for
    // None, so the prompt title still shows.
    if (gfPaymentInfo != null) {
        Column(
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            if (selectedPayment != PaymentType.None) {
                PaymentModeView(paymentIcon, title)
            }
            AddedGiftCardView(response = response)
        }
    } else {
        PaymentModeView(paymentIcon, title)
    }
}

/**
 * The response is null here, so the branch shown depends on whatever SelectedPaymentManager holds
 * when the preview renders.
 */
@Preview
@Composable
fun PaymentSectionPreview() {
    WrapWithPreviewTheme {
        PaymentSection(
            paymentMethods = emptyList(),
            onAddPaymentMethodClicked = {},
            response = null,
            errorMessage = null,
        )
    }
}

/**
 * A non-null errorMessage makes this preview exercise the error view and the delayed focus
 * request.
 */
@Preview
@Composable
fun PaymentSectionWithErrorPreview() {
    WrapWithPreviewTheme {
        PaymentSection(
            paymentMethods = emptyList(),
            onAddPaymentMethodClicked = {},
            response = null,
            errorMessage = "Please add a payment method",
        )
    }
}

/**
 * showExpiry keeps its default of true, so "01" and "30" are formatted into the expiry line
 * beneath the title.
 */
@Preview
@Composable
fun SelectedPaymentViewPreviewCustom() {
    WrapWithPreviewTheme {
        PaymentModeView(
            iconRes = null,
            title = "Credit Card",
            expiryMonth = "01",
            expiryYear = "30",
        )
    }
}

/**
 * Turns a credit card into PaymentModeView arguments. A missing last-four becomes an empty string
 * inside the "ending in" text, and a null card value becomes an empty header prefix.
 */
@Composable
internal fun SelectedPaymentView(
    card: PaymentType.CreditCard,
    showExpiry: Boolean = true,
    withSemantics: Boolean = false,
) {
    val paymentIcon = card.paymentIconFromCardType()
    val cardEndingIn =
        getComposeLocalizedString(
            R.string.text_card_ending_in,
            card.card.cardNumberLastFour ?: "",
        )
    val expiryMonth = card.card.expiryMonth
    // takeLast(2) trims the year to two characters; for example "2030" becomes "30", while a
    // one-character year is kept as it is.
    val expiryYear = card.card.expiryYear?.takeLast(2)
    PaymentModeView(paymentIcon, cardEndingIn, expiryMonth, expiryYear, showExpiry, withSemantics, card.value ?: "")
}

/**
 * Draws an optional icon and title on one line, with an optional expiry line beneath. A null
 * iconRes or null title simply omits that element.
 */
@Composable
fun PaymentModeView(
    iconRes: Int?,
    title: String?,
    expiryMonth: String? = null,
    expiryYear: String? = null,
    showExpiry: Boolean = true,
    withSemantics: Boolean = false,
    headerPrefix: String?="",
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .sessionReplayMask(true)
            .withTestTag("selected_payment_text"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconRes?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .wrapContentSize()
                        .padding(
                            end = FLTheme.dimens.iconSpacing,
                        ),
                    contentScale = ContentScale.None,
                )
            }
            title?.let {
                // The comparison is against the exact literal "Gift Card", so only that string
                // suppresses the text. A title with any other wording, including a localized one,
                // is still shown.
                if (it != "Gift Card") {
                    val baseModifier = Modifier.withTestTag("selected_billing_address_header")
                    val modifier =
                        if (withSemantics) {
                            // The spoken description is headerPrefix, a space, then the title.
                            // With the default empty prefix, that gives a leading space followed
                            // by the title.
                            baseModifier.semantics(mergeDescendants = false) {
                                contentDescription = "$headerPrefix $it"
                            }
                        } else {
                            baseModifier
                        }
                    Text(
                        text = it,
                        modifier = modifier,
                        color = FLTheme.colorSchemes.scheme.textPrimary,
                        textAlign = TextAlign.Start,
                        style = FLTheme.typography.body,
                    )
                }
            }
        }
        // The expiry line needs all three conditions: both parts present and showExpiry true.
        if (expiryMonth != null && expiryYear != null && showExpiry) {
            val cardExpiryText =
                getComposeLocalizedString(
                    R.string.text_card_expires_in,
                    expiryMonth,
                    expiryYear,
                )
            TabTitle(
                cardExpiryText,
            )
        }
    }
}

/**
 * Draws the gift card row. The gift card icon is always drawn, even when the response holds no
 * gift card number.
 */
@Composable
fun AddedGiftCardView(response: UpdateBagResponse?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .withTestTag("selected_payment_text"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(PelvaRelIcons.GiftCard),
            contentDescription = null,
            modifier =
            Modifier
                .wrapContentSize()
                .padding(
                    end = FLTheme.dimens.iconSpacing,
                ),
            contentScale = ContentScale.None,
        )
        // Only the first gift card payment's number is read, and it shares the
        // "selected_payment_text" test tag with PaymentModeView.
        response
            ?.cartPayments
            ?.gfPaymentInfo
            ?.giftCardPayment
            ?.firstOrNull()
            ?.giftCardNumber
            ?.let {
                // takeLast(4) shows the final four characters, or the whole number if it is
                // shorter than four.
                TabDetails(
                    getComposeLocalizedString(
                        R.string.gift_card_ending,
                        it.takeLast(4),
                    ),
                )
            }
    }
}

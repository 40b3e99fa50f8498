/*
 * Renders the confirmation panel for a gift card applied to the cart. The panel shows the applied
 * amount, the card's last four digits with a remove link, and a coverage message below a divider.
 * GiftCardSuccessView takes the first gift card payment and parses its formatted balance to get a
 * currency symbol. It also asks GiftCardPaymentStatus.fromAmounts to classify the order total
 * against the numeric balance. That status, the card info, the total and the parsed balance then
 * go to GiftCardStatusDetails, which picks the message; removal is only forwarded to the caller's
 * callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelvarel.mobileapp.core.common.CurrencyParseResult
import com.pelvarel.mobileapp.core.common.formatWithGrouping
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.parseCurrency
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGfPaymentInfo
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus

/**
 * Only the first entry of giftCardPayment is displayed; a null or empty list leaves gfPaymentInfo
 * null, so the card-dependent texts fall back to empty and the status is computed with a null
 * balance.
 */
@Composable
fun GiftCardSuccessView(
    cartGfPaymentInfo: CartGfPaymentInfo,
    totalPrice: Double?,
    onRemoveGiftCard: () -> Unit
) {
    val context = LocalContext.current

    val gfPaymentInfo = cartGfPaymentInfo.giftCardPayment?.firstOrNull()
    // The parsed balance is read only for its currency symbol, here and in GiftCardStatusDetails;
    // when it is null, every amount falls back to a "$" prefix.
    val balanceAmount = gfPaymentInfo?.balanceAmount?.formattedValue.parseCurrency()
    // Status comes from the raw numeric balance, not the formatted string, so it still works when
    // the formatted text fails to parse.
    val status = GiftCardPaymentStatus.fromAmounts(totalPrice, gfPaymentInfo?.balanceAmount?.value)

    Column(
        modifier = Modifier
            .padding(FLTheme.dimens.spacingLarge)
            .fillMaxWidth()
            .background(
                color = FLTheme.colorScheme.background,
                shape = RectangleShape
            )
    ) {
        Column(
            modifier = Modifier
                .padding(FLTheme.dimens.spacingLarge)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val giftText =
                    getComposeLocalizedString(AppResources.string.gift_card_text, "", "")
                // A partial payment uses the whole card balance; otherwise the order total is shown
                val amountText =
                    when (status) {
                        GiftCardPaymentStatus.PartialCovered -> gfPaymentInfo?.balanceAmount?.formattedValue
                        else -> totalPrice?.let {
                            // The symbol is prepended with no space, e.g. symbol "£" and total
                            // 45.5 give "£" followed by 45.5 formatted with grouping.
                            val currency = balanceAmount?.symbol ?: "$"
                            currency.plus(it.formatWithGrouping())
                        }
                    } ?: ""
                Text(text = giftText,
                    modifier = Modifier.semantics {
                        // Label and amount are merged into one description so a screen reader
                        // announces them together, even though they are two separate Text
                        // elements.
                        contentDescription = "$giftText $amountText"
                    },
                    color = FLTheme.colors.text.primary,
                    style = FLTheme.typography.bodyLarge)
                // In the partial case the amount Text is always emitted, possibly empty; otherwise
                // it is omitted entirely when totalPrice is null.
                when (status) {
                    GiftCardPaymentStatus.PartialCovered -> {
                        Text(text = amountText,
                            color = FLTheme.colors.text.primary,
                            style = FLTheme.typography.bodyLarge
                        )
                    }

                    else -> {
                        totalPrice?.let {
                            Text(text = amountText,
                                color = FLTheme.colors.text.primary,
                                style = FLTheme.typography.bodyLarge)
                        }
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = FLTheme.dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val endingText =
                    getLocalizedString(AppResources.string.text_ending_in, context)
                // The "ending in" text appears only when a card number exists, but the remove link
                // below is always shown.
                gfPaymentInfo?.giftCardNumber?.let {
                    // takeLast returns the whole string when the number has fewer than four
                    // characters.
                    val result = it.takeLast(4)
                    val endingInText = endingText + " " + result
                    Text(text = endingInText,
                        color = FLTheme.colors.text.primary,
                        style = FLTheme.typography.bodyMedium)
                }

                val removeText = getComposeLocalizedString(AppResources.string.remove)
                Text(text = removeText,
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.spacingMedium)
                        .clickable { onRemoveGiftCard.invoke() }
                        .semantics {
                            // The semantics block is not a composable context, so the
                            // context-based getLocalizedString is used instead of
                            // getComposeLocalizedString; the description names the card suffix so
                            // the action is identifiable by ear.
                            contentDescription = getLocalizedString(AppResources.string.remove, context) +
                                " " + endingText + " " +
                                gfPaymentInfo?.giftCardNumber?.takeLast(4).orEmpty()
                        },
                    color = FLTheme.colors.text.primary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = FLTheme.typography.labelMedium
                )
            }
            // Padding on an empty Spacer produces a fixed vertical gap before the divider.
            Spacer(Modifier.padding(top = FLTheme.dimens.spacingLarge))
            SectionDivider()
            GiftCardStatusDetails(
                status = status,
                gfPaymentInfo = gfPaymentInfo,
                totalPrice = totalPrice,
                balanceAmount = balanceAmount
            )
        }
    }
}

/**
 * Chooses the coverage message for the status; any status not listed falls to the empty branch and
 * renders nothing.
 */
@Composable
fun GiftCardStatusDetails(
    status: GiftCardPaymentStatus,
    gfPaymentInfo: CartGiftCardPaymentInfo?,
    totalPrice: Double?,
    balanceAmount: CurrencyParseResult?,
) {
    val context = LocalContext.current
    val currency = balanceAmount?.symbol ?: "$"
    when (status) {

        // A status of NoCardAsPayment gets the same "covers the whole amount" message as full
        // coverage.
        GiftCardPaymentStatus.FullyCovered, GiftCardPaymentStatus.NoCardAsPayment -> {
            val coverText =
                getComposeLocalizedString(AppResources.string.cover_whole_gift_amount)
            Text(text = coverText,
                modifier = Modifier.padding(top = FLTheme.dimens.spacingLarge),
                color = FLTheme.colors.text.primary,
                style = FLTheme.typography.bodyMedium
            )
        }

        GiftCardPaymentStatus.PartialCovered -> {
            // Remaining is total minus balance and is null if either value is missing, e.g. total
            // 80 and balance 30 give 50.
            val remainingAmount =
                gfPaymentInfo?.balanceAmount?.value?.let { balance -> totalPrice?.minus(balance) }

            val remainingAmountText =
                getComposeLocalizedString(AppResources.string.remaining_amount)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = FLTheme.dimens.spacingLarge),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = remainingAmountText,
                    modifier = Modifier.semantics {
                        // The spoken amount omits the currency symbol that the visible amount
                        // includes.
                        contentDescription =
                            getLocalizedString(AppResources.string.remaining_amount, context) + " " +
                                remainingAmount?.let { Math.abs(it) }.formatWithGrouping()
                    },
                    color = FLTheme.colors.text.primary,
                    style = FLTheme.typography.bodyLarge,

                    )
                // Math.abs keeps the shown amount non-negative even if the balance exceeds the
                // total; the value uses the highlight color to stand out from the label.
                Text(text = currency.plus(remainingAmount?.let { Math.abs(it) }.formatWithGrouping()),
                    color = FLTheme.colors.text.highlight,
                    style = FLTheme.typography.titleSmall)
            }


            val infoText =
                getComposeLocalizedString(AppResources.string.not_cover_gift_amount)
            Text(text = infoText,
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingLarge),
                color = FLTheme.colors.text.primary,
                style = FLTheme.typography.bodyMedium
            )
        }

        GiftCardPaymentStatus.OverCovered -> {
            // Here the subtraction is reversed to give what stays on the card, e.g. balance 100
            // and total 60 leave 40.
            val remainingAmount =
                totalPrice?.let { total -> gfPaymentInfo?.balanceAmount?.value?.minus(total) }
            val remainingText =
                remainingAmount.formatWithGrouping()?.let {
                    getComposeLocalizedString(
                        AppResources.string.remaining_cover_gift_amount,
                        currency.plus(it)
                    )
                }
            Text(text = remainingText.toString(),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingLarge),
                color = FLTheme.colors.text.primary,
                style = FLTheme.typography.bodyMedium
            )
        }

        else -> {}
    }
}

/*
 * Renders a saved payment card as a selectable checkout row. SavedCardComponent reads a Card,
 * turns its null number, expiry and type fields into empty strings, and builds one spoken
 * description for the whole row. It then lays out a radio button beside SavedCard, which draws the
 * brand icon, the "ending in" text, an optional default label and the expiry line. Expiry drives
 * the styling in both functions. Selection state is owned by the caller: it is passed in as
 * isSelected, and any click is reported back through onOptionSelected.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.setSemanticRole
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.buildPath
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.titleTextStyle

/**
 * Draws the card details without a radio button. isExpired defaults to true, so a caller that
 * omits it gets the expired styling.
 */
@Composable
fun SavedCard(
    cardEndingNumber: String,
    cardExpiryMonth: String,
    cardExpiryYear: String,
    cardTypeCode: String,
    isDefault: Boolean = false,
    isEnabled: Boolean = true,
    isExpired: Boolean = true,
    isSelected: Boolean = false
) {

    // Month and year are joined by buildPath and then inserted into the localized expiry template.
    val cardExpiryDate = getComposeLocalizedString(
        AppResources.string.text_card_expiry,
        buildPath(cardExpiryMonth, cardExpiryYear)
    )

    // Brand matching ignores case because uppercase() uses the invariant locale, so "visa" maps to
    // the Visa icon. Both "MASTER" and "MASTERCARD" map to the Mastercard icon, and an empty or
    // unknown code falls to the generic icon.
    val cardTypeIcon =
        when (cardTypeCode.uppercase()) {
            "VISA" -> PelvaRelIcons.cardVisa
            "MASTER", "MASTERCARD" -> PelvaRelIcons.cardMastercard
            "AMEX" -> PelvaRelIcons.cardAmex
            "DISCOVER" -> PelvaRelIcons.cardDiscover
            else -> PelvaRelIcons.cardGeneric
        }
    // The same localized description is used for every brand; it does not name the brand.
    val cardIconAccessibilityDescription =
        getComposeLocalizedString(AppResources.string.card_number_description)
    // Expired cards get their icon tinted
    val cardTypeIconColor: BlendModeColorFilter? =
        if (isExpired) BlendModeColorFilter(FLTheme.palette.iconDisabled, BlendMode.Multiply) else null

    Column {

        Row {
            // A null colorFilter draws the icon in its own colors. The multiply filter applies
            // only to expired cards.
            Image(
                painter = painterResource(cardTypeIcon),
                contentDescription = cardIconAccessibilityDescription,
                modifier = Modifier.withTestTag("card_icon"),
                colorFilter = cardTypeIconColor
            )
            // Expired cards show this number in the palette's secondary text color. The font style
            // comes from titleTextStyle, which receives both the selection and the expiry flags.
            Text(
                text = getComposeLocalizedString(
                    AppResources.string.text_card_ending_in,
                    cardEndingNumber
                ),
                modifier = Modifier
                    .padding(start = FLTheme.dimens.spacingMedium)
                    .withTestTag("card_ending_value"),
                color = if (isExpired) {
                    FLTheme.palette.textSecondary
                } else {
                    FLTheme.colorSchemes.base.textPrimary
                },
                style = titleTextStyle(isSelected, isExpired)
            )
            // The small default label appears only for the default payment card and is spaced from
            // the number with the smaller gap.
            if (isDefault) {
                Text(
                    text = getComposeLocalizedString(AppResources.string.name_default),
                    modifier = Modifier.padding(
                        start = FLTheme.dimens.spacingSmall
                    ),
                    color = FLTheme.palette.textSecondary,
                    style = FLTheme.typography.labelSmall
                )
            }
        }
        // Expired cards show the expiry line in the disabled text color, which differs from the
        // secondary color used for the number above.
        FLText(
            text = cardExpiryDate,
            style = FLTheme.typography.bodySmall,
            textParams = FLTextParams(textColor = if (isExpired) {
                FLTheme.colorSchemes.base.textDisabled
            } else {
                FLTheme.colorSchemes.base.textPrimary
            })
        )
    }
}

/**
 * Wraps SavedCard in a full-width, clickable row with a radio button. Clicks on either the row or
 * the radio button call the same onOptionSelected callback.
 */
@Composable
fun SavedCardComponent(
    card: Card,
    isSelected: Boolean = false,
    onOptionSelected: () -> Unit
) {
    // A missing last-four value becomes an empty string, so the templates and SavedCard receive a
    // string rather than null.
    val lastFourDigits = card.cardNumberLastFour ?: ""
    val cardEndingDescription = getComposeLocalizedString(
        AppResources.string.text_card_ending_in_description,
        lastFourDigits
    )
    val cardMonth = card.expiryMonth ?: ""
    val cardYear = card.expiryYear ?: ""
    val cardExpiry = getComposeLocalizedString(
        AppResources.string.text_card_expiry_cap,
        buildPath(cardMonth, cardYear)
    )
    val cardTypeCode = card.cardTypeCode ?: ""

    // The selected description holds only the type and the ending digits. The unselected one adds
    // the expiry, then two comma-separated parts: the default-payment phrase, which is empty when
    // defaultPayment is false, and the radio-button role phrase.
    val accessibilityDescription = if (isSelected) {
        getComposeLocalizedString(
            AppResources.string.credit_card_selected,
            cardTypeCode,
            cardEndingDescription
        )
    } else {
        getComposeLocalizedString(
            AppResources.string.credit_card_unselected,
            cardTypeCode,
            cardEndingDescription,
            cardExpiry) +
                ", ${if (card.defaultPayment) {
                    getComposeLocalizedString(AppResources.string.default_payment_method)
                } else {
                    ""
                }}" +
                ", ${getComposeLocalizedString(AppResources.string.accessibility_radio_button)}"
    }

    // The row is focusable and carries the combined description through setSemanticRole, so
    // assistive tools read it as a single element.
    Row(
        modifier = Modifier
            .padding(
                start = FLTheme.dimens.spacingXLarge,
                end = FLTheme.dimens.spacingXLarge,
                top = FLTheme.dimens.spacingLarge
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .focusable()
            .setSemanticRole(accessibilityDescription, "card_number")
            .clickable { onOptionSelected() },
        verticalAlignment = Alignment.Top
    ) {
        // Shows as selected only when isSelected is true and the card is not expired. An expired
        // card passed isSelected=true therefore appears unselected and disabled.
        RadioButton(
            selected = (isSelected && !card.isExpired()),
            onClick = { onOptionSelected() },
            modifier = Modifier
                .size(FLTheme.dimens.spacingXLarge)
                .align(Alignment.Top)
                .padding(
                    end = FLTheme.dimens.spacingLarge,
                ),
            enabled = !card.isExpired(),
            colors = RadioButtonDefaults.colors(
                selectedColor = FLTheme.palette.radioSelected,
                unselectedColor = FLTheme.palette.radioUnselected
            )
        )
        // isSelected is passed through unchanged, even for expired cards. isEnabled is not passed,
        // so SavedCard keeps its default.
        SavedCard(
            cardEndingNumber = lastFourDigits,
            cardExpiryMonth = cardMonth,
            cardExpiryYear = cardYear,
            cardTypeCode = cardTypeCode,
            isDefault = card.defaultPayment,
            isExpired = card.isExpired(),
            isSelected = isSelected
        )
    }
}

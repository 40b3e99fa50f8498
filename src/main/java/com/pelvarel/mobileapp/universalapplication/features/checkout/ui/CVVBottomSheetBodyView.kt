/*
 * Renders the body of a CVV entry sheet: a masked "card ending in" line with a card icon, an
 * expiry line, the CVV field and a full-width confirm button. The CVV text and its error flag are
 * held in remembered state here and passed to CVVEditText. CVVEditText writes each accepted edit
 * back through its callback. Tapping the button with an empty CVV only raises the error flag,
 * while a non-empty CVV is handed to onConfirmClick. Each composition also checks the supplied
 * EstimateDeliveryState, looking at the error case first and the cart response second, against the
 * local pressed flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.isImeVisible
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

@Composable
fun CVVBottomSheetBodyView(
    primaryButtonTitle: String,
    cardEndingNumber: String,
    cardExpiryFormatted: String,
    onConfirmClick: (String) -> Unit,
    state: EstimateDeliveryState
) {

    // Read on every composition, so the outer column's padding follows the keyboard as it opens or
    // closes.
    val isKeyboardVisible = isImeVisible()
    // Set when the confirm button is tapped with a non-empty CVV
    var isNextPressed = false


    // Remembered so the typed CVV survives recomposition; it starts empty, and the confirm button
    // treats an empty value as missing input.
    var cvvCode by remember { mutableStateOf("") }
    // Drives the field's error display. An empty confirm tap or an error state sets it, and
    // CVVEditText clears it on every accepted edit because it always reports false.
    var cvvCodeError by remember { mutableStateOf(false) }


    // An error takes precedence: while state.isError is true the cart response is not examined,
    // and the field is marked in error only when the pressed flag is set.
    if (state.isError) {
        if (isNextPressed) {
            cvvCodeError = true
        }
    } else if (state.cartResponse != null) {
        // From here, confirm is forwarded only when a cart response exists, the pressed flag is
        // set and the CVV is non-empty.
        if (isNextPressed && cvvCode?.isNotEmpty() == true) {
            onConfirmClick.invoke(cvvCode)
        }
    }

    // With the keyboard visible, the column pads itself by the navigation-bar insets; otherwise it
    // gets a plain Modifier.
    Column(
        modifier = if (isKeyboardVisible) {
            Modifier.Companion.navigationBarsPadding()
        } else Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.Companion.size(FLTheme.dimens.itemSpacing))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.Companion.padding(
                horizontal = FLTheme.dimens.contentPadding
            )
        ) {
            // The card text is masked for session replay, and its leading card icon is sized to
            // itemSpacing and has no content description.
            FLText(
                text = getComposeLocalizedString(
                    AppResources.string.text_card_ending_in,
                    formatArgs = arrayOf(cardEndingNumber)
                ),
                modifier = Modifier.Companion
                    .sessionReplayMask(true)
                    .padding(
                        start = FLTheme.dimens.itemSpacing
                    ),
                leadingIcon = FLTextIconParams(
                    painterResource = painterResource(PelvaRelIcons.creditCard),
                    tintColor = FLTheme.colorSchemes.current.iconTint,
                    contentDescription = null,
                    iconSpacing = FLTheme.dimens.smallSpacing,
                    modifier = Modifier.Companion
                        .size(FLTheme.dimens.itemSpacing)
                )
            )

            Text(
                text = getComposeLocalizedString(
                    AppResources.string.text_card_expiry,
                    formatArgs = arrayOf(cardExpiryFormatted)
                ),
                modifier = Modifier.Companion.padding(
                    start = FLTheme.dimens.itemSpacing
                ),
                color = FLTheme.palette.secondaryText
            )

            // State is hoisted: the field displays cvvCode and cvvCodeError from this composable
            // and writes both back through onValueChange.
            CVVEditText(
                cvvCode = cvvCode,
                isError = cvvCodeError,
                onValueChange = { cvvValue, errorStatus ->
                    cvvCode = cvvValue
                    cvvCodeError = errorStatus
                }
            )

            Spacer(modifier = Modifier.Companion.size(FLTheme.dimens.smallSpacing))
        }
        HorizontalDivider(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(FLTheme.dimens.dividerThickness),
            color = FLTheme.palette.divider
        )
        val padding = FLTheme.dimens.contentPadding
        // The button spans the full width, inset by contentPadding on every side, and its label is
        // padded inside that.
        PrimaryButton(
            text = primaryButtonTitle,
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(padding),
            labelModifier = Modifier.Companion
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    horizontal = FLTheme.dimens.itemSpacing,
                    vertical = FLTheme.dimens.smallSpacing
                ),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.current.buttonBackground,
                contentColor = FLTheme.colorSchemes.current.buttonContent
            ),
            onClick = {
                if (cvvCode.isEmpty()) {
                    // With an empty CVV, only the error flag is set and onConfirmClick is not
                    // called, so tapping with "" just shows the field error.
                    cvvCodeError = true
                } else {
                    // A non-empty CVV such as "123" goes straight to onConfirmClick from the tap,
                    // without waiting for any change in state.
                    isNextPressed = true
                    onConfirmClick.invoke(cvvCode)
                }
            },
        )
    }


}

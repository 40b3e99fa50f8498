/*
 * Draws the CVV input field inside a column and sizes it to the card type of the currently
 * selected payment. That type is read from SelectedPaymentManager: a credit card supplies its
 * cardTypeCode as text, and any other payment gives an empty string, which falls into the
 * three-digit case. The card type chooses both the placeholder text and the maximum length. Edits
 * are filtered to digits and capped at that length, then reported upward with the error flag
 * cleared, while the caller keeps ownership of the value and the error state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.numericOnlyRegex
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager

@Composable
fun ColumnScope.CVVEditText(
    cvvCode: String,
    isError: Boolean,
    onValueChange: (String, Boolean) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The lookup runs during composition; the card type code is turned into a string so it can be
    // compared by text below.
    val cardType = when (val selectedPayment = SelectedPaymentManager.getSelectedPayment()) {
        is PaymentType.CreditCard -> {
            selectedPayment.card.cardTypeCode.toString()
        }

        else -> ""
    }
    val paymentType = OrderPaymentType.DISCOVER

    // AMEX cards use a four-digit CVV, other cards three digits
    val placeHolder: String = if (cardType.equals("AMEX", true)) {
        getComposeLocalizedString(
            AppResources.string.placeholder_cvv_four,
            formatArgs = arrayOf()
        )
    } else {
        getComposeLocalizedString(
            AppResources.string.placeholder_cvv_three,
            formatArgs = arrayOf()
        )
    }
    // The comparison ignores case, so "amex" or "Amex" both give 4, and any other code, including
    // an empty one, gives 3.
    val maxLength = if (cardType.equals("AMEX", true)) 4 else 3

    // The field is masked for session replay and opens a numeric keyboard whose Done action hides
    // it. Its unfocusedBorderColor switches to the accent color while isError is true. An edit
    // that fails numericOnlyRegex is dropped with no callback. Matching edits are reported with
    // the error flag set to false. For example, on a three-digit card "12" and "123" are passed
    // on, while "1234" sends "123" again.
    RoundEdgeEditTextLite(
        modifier = Modifier
            .sessionReplayMask(true)
            .fillMaxWidth()
            .padding(
                top = FLTheme.dimens.fieldTopPadding,
                bottom = FLTheme.dimens.contentPadding
            ),
        placeholder = placeHolder,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        focusedBackgroundColor = FLTheme.colorSchemes.current.fieldBackground,
        unfocusedBackgroundColor = FLTheme.colorSchemes.current.fieldBackground,
        textColor = FLTheme.colorSchemes.current.fieldText,
        focusedBorderColor = FLTheme.colorSchemes.current.accent,
        unfocusedBorderColor = if (isError) FLTheme.colorSchemes.current.accent else FLTheme.colorSchemes.current.outline,
        labelColor = FLTheme.colorSchemes.current.accent,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = FLTheme.palette.disabledText,
            cursorColor = FLTheme.colorSchemes.current.highlight,
            focusedBorderColor = FLTheme.palette.fieldBorder,
            unfocusedBorderColor = FLTheme.palette.fieldBorder
        ),
        errorBorderColor = FLTheme.colorSchemes.current.highlight,
        isError = isError,
        value = cvvCode,
        errorMessage = getComposeLocalizedString(
            AppResources.string.cvv_code_error,
            formatArgs = arrayOf()
        ),
        keyboardController = keyboardController,
        errorTextAlign = TextAlign.Start,
        onDone = {
            keyboardController?.hide()
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        onValueChange = { newValue ->
            if (newValue.matches(numericOnlyRegex)) {
                // Input longer than the allowed CVV length keeps the previous value
                onValueChange.invoke(if (newValue.length <= maxLength) newValue else cvvCode, false)
            }
        },
        onFocusChange = { newValue ->
        }
    )
}

/*
 * Builds the gift card part of a product details screen in Compose: an amount heading, a row of
 * preset denominations, a custom amount field, From, To and recipient email fields, and a message
 * field. Each field reads its text and error flag from ProductDetailsState and sends edits back
 * through ProductDetailsCallbacks, so the only value held here is one remembered width.
 * GiftCardForm lays the parts out in order and passes its keyboard controller to the amount field.
 * GiftEditField gives the other fields one shared style. announceGiftCardErrors turns the current
 * error flags into one spoken accessibility message.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityHeading
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.pdp.GiftEditTextParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * Shows the preset amounts above a free-entry amount field. Typing sends each new value to
 * updateAmount with false. Losing focus sends the stored amount again with true, or an empty
 * string when it is null. Both paths use the same callback and only the flag tells them apart. The
 * error border and error text follow isAmountError from state; nothing is checked here.
 */
@Composable
fun GiftCardAmountInput(
    params: ProductDetailsParams,
    productDetailsState: ProductDetailsState,
    callbacks: ProductDetailsCallbacks,
    softwareKeyboardController: SoftwareKeyboardController?,
) {
    // Starts at -1 before any width is reported. It is held here and handed down with its setter,
    // so PresetAmountList and what it calls read and write one shared value that remember keeps
    // across recompositions of this function.
    var widthList: Int by remember { mutableIntStateOf(-1) }
    val context = LocalContext.current
    Column {
        // The setter lambda is wrapped in remember, so the same lambda instance is passed on every
        // recomposition instead of a new one each time.
        PresetAmountList(
            widthList,
            remember { { newWidth: Int -> widthList = newWidth } },
            params,
            callbacks,
        )
        Spacer(
            modifier = Modifier
                .height(FLTheme.dimens.sectionSpacing)
        )
        // The last two format arguments come from the final entry of giftCardDenominations, e.g.
        // [25, 50, 100, 250] gives "250". The error text and content description below use the
        // same three arguments.
        RoundEdgeEditTextLite(
            placeholder = getLocalizedFormat(
                R.string.text_custom_amount,
                context,
                "10",
                "10",
                params.productDetails.style?.giftCardDenominations?.lastOrNull().toString()
            ),
            value = productDetailsState.amount ?: "",

            isError = productDetailsState.isAmountError,
            onValueChange = { callbacks.updateAmount(it, false, params.productDetails) },
            onFocusChange = { focused -> if (!focused) callbacks.updateAmount(productDetailsState.amount.orEmpty(), true, params.productDetails) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FLTheme.dimens.contentPadding),
            focusedBackgroundColor = FLTheme.palette.secondaryContainer,
            unfocusedBackgroundColor = FLTheme.palette.secondaryContainer,
            errorBorderColor = FLTheme.palette.error,
            unfocusedBorderColor =
                if (productDetailsState.isAmountError) {
                    // While isAmountError holds, the border stays in the error colour even after
                    // focus leaves the field; the focused border below uses the error colour
                    // whatever the flag.
                    FLTheme.palette.error
                } else {
                    FLTheme.palette.surface
                },
            focusedBorderColor = FLTheme.palette.error,
            textColor = FLTheme.palette.onSurface,
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = FLTheme.palette.disabledText,
                cursorColor = FLTheme.palette.placeholder,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
            ),
            labelColor = FLTheme.palette.placeholder,

            errorMessage = getLocalizedFormat(
                R.string.text_custom_amount_error,
                context,
                "10",
                "10",
                params.productDetails.style?.giftCardDenominations?.lastOrNull().toString(),
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            keyboardController = softwareKeyboardController,
            onDone = {
                softwareKeyboardController?.hide()
            },
            errorOffset = FLTheme.dimens.offsetPadding,
            errorSpacing = FLTheme.dimens.contentPadding,
            errorHorizontalPadding = FLTheme.dimens.itemSpacing,
            contentDescription = getLocalizedFormat(
                R.string.accessibility_custom_amount,
                context,
                "10",
                "10",
                params.productDetails.style?.giftCardDenominations?.lastOrNull().toString(),
            ),
        )
        // Called during composition; the announcement is spoken only when the error message
        // changes, not on every recomposition of this column.
        announceGiftCardErrors(productDetailsState, params)
    }
}

/**
 * Places the denomination items in a FlowRow, which wraps them onto further lines when they do not
 * fit. In GiftCardAmountInput, onItemClicked is given the setter for widthList, and both are
 * passed to GiftCardDenominationsContent unchanged.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PresetAmountList(
    widthList: Int,
    onItemClicked: (Int) -> Unit,
    params: ProductDetailsParams,
    callbacks: ProductDetailsCallbacks,
) {
    // Context and View are read here during composition and handed to GiftCardDenominationsContent
    // as plain arguments.
    val context = LocalContext.current
    val view = LocalView.current
    Column {
        // wrapContentWidth after fillMaxWidth lets the row measure at the width its items need and
        // centres that block within the full width.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
        ) {
            GiftCardDenominationsContent(widthList, onItemClicked, params, callbacks, context, view)
        }
    }
}

/**
 * Picks one accessibility message from the form's error flags and speaks it through the View. The
 * order sets the priority: an amount error hides any name or email error, and a To or From error
 * hides an email error. isMessageError is never checked here. For example, with isAmountError and
 * isEmailError both true, only the amount text is spoken.
 */
@Composable
fun announceGiftCardErrors(
    productDetailsState: ProductDetailsState,
    params: ProductDetailsParams,
) {
    val context = LocalContext.current
    val view = LocalView.current

    val message: String? = if (productDetailsState.isAmountError) {
        // The format arguments here are "%@", "10" and the last denomination twice, four in all,
        // while the field's visible error text uses three. When giftCardDenominations is null or
        // empty, lastOrNull() yields null and toString() gives the text "null".
        getLocalizedFormat(
            R.string.text_custom_amount_error,
            context,
            "%@",
            "10",
            params.productDetails.style?.giftCardDenominations?.lastOrNull().toString(),
            params.productDetails.style?.giftCardDenominations?.lastOrNull().toString(),
        )
    } else if (productDetailsState.isToError || productDetailsState.isFromError) {
        // To and From share one message, so the announcement does not say which of the two fields
        // is wrong.
        stringResource(id = R.string.text_special_character_error)
    } else if (productDetailsState.isEmailError) {
        stringResource(id = R.string.error_invalid_email)
    } else {
        null
    }
    // If message goes back to null, the effect restarts and speaks nothing. An error that later
    // appears again is then a new key and is announced again, e.g. amount error, then cleared,
    // then amount error gives two announcements.
    LaunchedEffect(message) {
        message?.let { view.announceForAccessibility(it) }
    }
}

/**
 * Stacks the whole gift card form in one padded column: heading, hint, amount input, From, To,
 * email, message and a bottom spacer. The From, To and email fields follow the amount field's
 * pattern. Each edit passes false to the field's update callback. Losing focus passes the stored
 * value, or an empty string when null, with true.
 */
@Composable
fun GiftCardForm(
    params: ProductDetailsParams,
    productDetailsState: ProductDetailsState,
    callbacks: ProductDetailsCallbacks,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(FLTheme.dimens.contentPadding),
    ) {
        Text(
            text = stringResource(id = R.string.text_amount),
            modifier = Modifier.accessibilityHeading().accessibilityTestTag("amount_text"),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.extendedTypography.heading,
        )

        Text(
            text = stringResource(id = R.string.text_choose_pre_set_amount),
            modifier = Modifier.accessibilityTestTag("pre_set_amount_text"),
            color = FLTheme.palette.onSurfaceVariant,
            style = FLTheme.typography.body,
        )

        Spacer(
            modifier =
            Modifier
                .height(FLTheme.dimens.contentPadding),
        )

        // Read once here and passed only to GiftCardAmountInput; GiftEditField reads its own. The
        // type is nullable, so both hide calls use a safe call.
        val softwareKeyboardController: SoftwareKeyboardController? =
            LocalSoftwareKeyboardController.current

        GiftCardAmountInput(
            params = params,
            productDetailsState = productDetailsState,
            callbacks = callbacks,
            softwareKeyboardController = softwareKeyboardController,
        )

        val context = LocalContext.current

        // The From and To fields use the same string as placeholder and content description; the
        // email field uses a separate accessibility string.
        GiftEditField(
            GiftEditTextParams(
                placeholder = stringResource(id = R.string.text_from),
                contentDescription = stringResource(id = R.string.text_from),
                value = productDetailsState.fromField ?: "",
                onValueChange = { newText -> callbacks.updateFrom(newText, false) },
                onFocusChange = { focused -> if (!focused) callbacks.updateFrom(productDetailsState.fromField.orEmpty(), true) },
                isError = productDetailsState.isFromError,
                errorText = stringResource(id = R.string.text_special_character_error),
            ),
        )

        GiftEditField(
            GiftEditTextParams(
                placeholder = stringResource(id = R.string.text_to),
                contentDescription = stringResource(id = R.string.text_to),
                value = productDetailsState.toField ?: "",
                onValueChange = { newText -> callbacks.updateTo(newText, false) },
                onFocusChange = { focused -> if (!focused) callbacks.updateTo(productDetailsState.toField.orEmpty(), true) },
                isError = productDetailsState.isToError,
                errorText = stringResource(id = R.string.text_special_character_error),
            ),
        )

        // Shows error_invalid_email, the same text announceGiftCardErrors speaks when isEmailError
        // is set and no amount, To or From error is present.
        GiftEditField(
            GiftEditTextParams(
                placeholder = stringResource(id = R.string.text_recipient_email),
                contentDescription = stringResource(id = R.string.accessibility_recipient_email),
                value = productDetailsState.email ?: "",
                onValueChange = { newText -> callbacks.updateEmail(newText, false) },
                onFocusChange = { focused -> if (!focused) callbacks.updateEmail(productDetailsState.email.orEmpty(), true) },
                isError = productDetailsState.isEmailError,
                errorText = stringResource(id = R.string.error_invalid_email),
            ),
        )


        // onFocusChange does nothing here, so this field never updates isMessageError itself. The
        // same formatted text, built with "25", is used as placeholder, content description and
        // error text.
        GiftEditField(
            GiftEditTextParams(
                placeholder =
                getLocalizedFormat(R.string.text_message, context, "%@", "25"),
                contentDescription =
                getLocalizedFormat(R.string.text_message, context, "%@", "25"),
                value = productDetailsState.message ?: "",
                onValueChange = { newText -> callbacks.updateMessage(newText) },
                onFocusChange = {},
                isError = productDetailsState.isMessageError,
                errorText =
                getLocalizedFormat(R.string.text_message, context, "%@", "25"),
            ),
        )
        // windowInsetsBottomHeight(WindowInsets.ime) makes this spacer as tall as the on-screen
        // keyboard and zero when it is hidden, adding that much space below the last field.
        Spacer(
            modifier =
            Modifier
                .windowInsetsBottomHeight(WindowInsets.ime)
        )
    }
}

/**
 * Wraps RoundEdgeEditTextLite with the styling shared by the From, To, email and message fields.
 * It forwards the value, callbacks, error flag and texts from GiftEditTextParams. It passes no
 * keyboardOptions, unlike the amount field, and its Done action only hides the keyboard.
 */
@Composable
fun GiftEditField(params: GiftEditTextParams) {
    // Read in each GiftEditField, so every field takes the controller from its own composition
    // instead of one passed down.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    RoundEdgeEditTextLite(
        placeholder = params.placeholder,
        value = params.value,

        isError = params.isError,
        onValueChange = { params.onValueChange(it) },
        onFocusChange = { params.onFocusChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FLTheme.dimens.contentPadding),
        focusedBackgroundColor = FLTheme.palette.secondaryContainer,
            unfocusedBackgroundColor = FLTheme.palette.secondaryContainer,
        errorBorderColor = FLTheme.palette.error,
        unfocusedBorderColor =
            when {
                // As in the amount field, only the unfocused border follows isError;
                // focusedBorderColor below is the error colour in every case.
                params.isError -> {
                    FLTheme.palette.error
                }

                else -> {
                    FLTheme.palette.surface
                }
            },
        focusedBorderColor = FLTheme.palette.error,
        textColor = FLTheme.palette.onSurface,
        colors = OutlinedTextFieldDefaults.colors(
            disabledTextColor = FLTheme.palette.disabledText,
            cursorColor = FLTheme.palette.placeholder,
            focusedBorderColor = Color.Unspecified,
            unfocusedBorderColor = Color.Unspecified,
        ),
        labelColor = FLTheme.palette.placeholder,

        errorMessage = params.errorText,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        keyboardController = softwareKeyboardController,
        onDone = {
            softwareKeyboardController?.hide()
        },
        errorOffset = FLTheme.dimens.offsetPadding,
        errorSpacing = FLTheme.dimens.contentPadding,
        errorHorizontalPadding = FLTheme.dimens.itemSpacing,
        contentDescription = params.contentDescription,
    )
}

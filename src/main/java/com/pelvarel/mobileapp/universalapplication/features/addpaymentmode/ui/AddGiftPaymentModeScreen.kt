package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.addpaymentmode.callback.AddPaymentCallback
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerParams
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel

/**
 * The [Composable] function that manages the behavior and appearance
 * of the screen when the application is on the "Add Gift Card Payment" screen.
 *
 * @param navController An instance of [NavController] used to hand the updated
 * bag back to the previous destination and to navigate up.
 * @param navigateUp A [Function] that's called when the back icon is clicked.
 * @param model The [AddPaymentViewModel] that helps to separate UI related
 * data and business logic into single place.
 */
@Composable
fun AddGiftPaymentModeScreen(
    navController: NavController,
    navigateUp: () -> Unit,
    model: AddPaymentViewModel = hiltViewModel(),
) {
    // Every lambda below captures this state snapshot, and setNumber and setPin receive it as
    // well. Each recomposition rebuilds them with the latest values.
    val state: AddPaymentState = model.currentAppState()

    val context = LocalContext.current
    val modifier = Modifier.fillMaxWidth()
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(R.string.add_gift_card_header),
            actions = emptyList(),
            subtitle = getComposeLocalizedString(R.string.ic_content_description_back),
            showBack = true,
            variant = PelvaRelIcons.arrowBack,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.colors.palette.background,
                scrolledContainerColor = FLTheme.colors.palette.background,
                navigationIconContentColor = FLTheme.colors.palette.iconTint,
                titleContentColor = FLTheme.colors.palette.textPrimary,
            ),
            onBackClick = { navigateUp() },
        )
        Column(
            modifier = Modifier
                .padding(FLTheme.dimens.spacingMedium),
            verticalArrangement = verticalArrangement
        ) {
            // validateInputs checks the gift card number and pin from state (a blank one gets its
            // error text). onConfirmClick submits number and pin, like the button below.
            GiftPaymentInputFields(
                validateInputs = {
                    model.validateGiftCardInputs(context, state.number ?: "", state.pin ?: "")
                },
                onConfirmClick = {
                    model.addGiftPaymentMode(state.number ?: "", state.pin ?: "")
                },
                addPaymentState = state,
                callback = AddPaymentCallback(
                    setNumber = {
                        model.setNumber(it)
                    },
                    setPin = {
                        model.setPin(it)
                    },
                )
            )
            // The error handler is shown only while isError is set. Failure code 40006 is passed
            // as ignored, so UIErrorHandler skips it.
            if (state.isError) {
                UIErrorHandler(
                    state.failure,
                    params = UIErrorHandlerParams(),
                    codes = listOf(40006),
                )
            }
        }
        // The spacer takes the leftover height of the outer Column, which keeps the button pinned
        // below the input fields at the bottom.
        Spacer(modifier = Modifier.weight(1F))
        // The button submits the same number and PIN as the keyboard action.
        PrimaryButton(
            text = getComposeLocalizedString(R.string.add_gift_card_header),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingMedium,
                    end = FLTheme.dimens.spacingMedium,
                    bottom = FLTheme.dimens.spacingMedium,
                ),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colors.palette.buttonContainer,
                contentColor = FLTheme.colors.palette.buttonContent,
            ),
            onClick = { model.addGiftPaymentMode(state.number ?: "", state.pin ?: "") },
        )
    }
    // The progress indicator is emitted after the Column, outside it, and only while a request is
    // loading.
    if (state.isLoading) {
        ProgressIndicator()
    }
    // Runs once per updated bag (an effect, not the composition body, which recomposes before the
    // reset lands and would navigate up a second time, past the payment method screen). The bag is
    // serialized under "add_payment_method_args" into the previous entry (the payment method
    // screen, which reads it from its own entry) before navigateUp(), which pops this one.
    state.updateBagResponse?.let {
        LaunchedEffect(it) {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "add_payment_method_args",
                SerializationUtils.serialize(
                    it,
                    UpdateBagResponse.serializer()
                )
            )
            navController.navigateUp()
            // Clearing the state after navigating keeps the screen from acting on this bag again.
            model.resetState()
        }
    }
}

/**
 * Displays the gift card number and PIN input fields.
 *
 * @param validateInputs A [Function] called to make sure the provided input
 * data is consistent to what's accepted.
 * @param onConfirmClick A [Function] called when the input is confirmed
 * from the keyboard.
 * @param addPaymentState A data class of AddPayment object which manages local
 * state and data.
 * @param callback A data class of AddPayment Callback object which manages functionality
 * associated with a specific action in the calling class.
 */
@Composable
fun GiftPaymentInputFields(
    validateInputs: () -> Unit,
    onConfirmClick: () -> Unit,
    addPaymentState: AddPaymentState,
    callback: AddPaymentCallback,
) {
    // The controller can be null when no software keyboard is available, hence the safe call to
    // hide() in both onDone handlers.
    val keyboardController = LocalSoftwareKeyboardController.current

    val modifier = Modifier.fillMaxWidth()
    // The top padding separates the PIN field from the number field above it.
    val modifierPassword = Modifier
        .fillMaxWidth()
        .padding(top = FLTheme.dimens.spacingMedium)

    val placeholder = getComposeLocalizedString(R.string.gift_card_placeholder)

    // A null number is shown as an empty field. The error styling depends only on whether
    // numberErrorText is set, not on its content. On the keyboard's done action, the keyboard is
    // hidden, inputs are validated, and then the card is submitted, in that order.
    roundEdgeEditTextLite(
        label = placeholder,
        value = addPaymentState.number ?: "",
        isError = addPaymentState.numberErrorText != null,
        onEditValueChange = {
            callback.setNumber.invoke(it)
        },
        onFocusChanged = {},
        modifier = modifier,
        textColor = FLTheme.colors.palette.inputText,
        errorColor = FLTheme.colors.palette.error,
        borderColor = FLTheme.colors.palette.border,
        errorLabelColor = FLTheme.colors.palette.error,
        backgroundColor = FLTheme.colors.palette.background,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.palette.accent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
        accentColor = FLTheme.colors.palette.accent,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        errorText = getComposeLocalizedString(R.string.placeholder_error),
        placeholder = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.gift_card_placeholder),
        ),
        keyboardController = keyboardController,
        maxLines = 5,
        onImeAction = {
            keyboardController?.hide()
            validateInputs.invoke()
            onConfirmClick.invoke()
        },
    )

    // The PIN field mirrors the number field: a null pin shows as empty, and pinErrorText drives
    // the error state. Its done action runs the same hide, validate and submit sequence, so either
    // field can submit the form.
    PasswordEditTextLite(
        placeholder = getComposeLocalizedString(R.string.pin_placeholder),
        value = addPaymentState.pin ?: "",
        isError = addPaymentState.pinErrorText != null,
        onFocusChange = {},
        onValueChange = { callback.setPin.invoke(it) },
        modifier = modifierPassword,
        iconResId = PelvaRelIcons.passwordVisible,
        borderColor = FLTheme.colors.palette.error,
        focusedBorderColor = FLTheme.colors.palette.accent,
        unfocusedBorderColor = FLTheme.colors.palette.border,
        containerColor = FLTheme.colors.palette.background,
        disabledContainerColor = FLTheme.colors.palette.background,
        placeholderColor = FLTheme.colors.palette.inputText,
        textColor = FLTheme.colors.palette.inputText,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        supportingText = if (addPaymentState.pinErrorText != null) getComposeLocalizedString(R.string.placeholder_error) else null,
        onClick = {
            keyboardController?.hide()
            validateInputs.invoke()
            onConfirmClick.invoke()
        },
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.palette.accent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

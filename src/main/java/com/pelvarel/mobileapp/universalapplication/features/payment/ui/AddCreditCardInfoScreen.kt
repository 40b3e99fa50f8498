package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLErrorDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.SecurityCodeEditText
import com.pelvarel.mobileapp.core.designsystem.extensions.GenericNumberTransformation
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityProperties
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandlerParams
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.CheckboxView
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.GenericErrorDialog
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback

/**
 * Shows an error dialog for an API failure unless its code is listed in notToShowCodes.
 */
@Composable
fun FailureDialog(
    failure: Failure,
    notToShowCodes: List<Int> = listOf(40006),
    onPositiveClick: () -> Unit
) {
    // Only API failures reach the dialog, and codes in notToShowCodes are left silent (40006 by
    // default). Any other Failure subtype renders nothing here, so such errors need their own
    // handling elsewhere.
    if (failure is Failure.ApiRequestFailure && !notToShowCodes.contains(failure.apiError.code)) {
        val errorDialogParams = UIErrorHandler(failure, UIErrorHandlerParams())
        // UIErrorHandler can return null for a failure it has no dialog parameters for; in that
        // case no dialog is shown and onPositiveClick never fires.
        if (errorDialogParams != null) {
            FLErrorDialog(errorDialogParams, null, onPositiveClick)
        }
    }
}


/**
 * Entry screen for adding a card. fromReleaseFlow selects which analytics page is reported. source
 * is forwarded unchanged to addPaymentMethod.
 */
@Composable
fun AddCreditCardInfoScreen(
    navController: NavController,
    source: String?,
    fromReleaseFlow: Boolean,
    addPaymentViewModel: AddPaymentViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val state: AddPaymentState =
        addPaymentViewModel.collectAppStateWithLifecycle()
    /****
     * [state] :- current [AddPaymentState] used to render the [AddCreditCardInfoScreen] composable UI content
     */


    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the screen enters composition, so the page view
        // is reported once per visit rather than on every recomposition. fromReleaseFlow picks the
        // page name and section.
        if (fromReleaseFlow) {
            accountViewModel.sendPageViewAnalyticsEvent(
                "Releases: Add Payment Method: New Card",
                "releases"
            )
        } else {
            accountViewModel.sendPageViewAnalyticsEvent(
                "Account: Account Details: Payment: Add New Card",
                "account"
            )
        }
    }

    // Keyed on the flag, so the effect re-runs only when navigateToAddPaystation changes. Ordinary
    // recompositions while it stays true do not pop the back stack a second time.
    LaunchedEffect(key1 = state.navigateToAddPaystation) {
        if (state.navigateToAddPaystation) {
            navController.popBackStack()
        }
    }
    val navigateBack: () -> Unit = { navController.popBackStack() }
    val updateCardNumber: (String) -> Unit = { cardNumber ->
        addPaymentViewModel.updateCardNumber(cardNumber)
    }
    val updateExpiryDate: (String) -> Unit = { expiryDate ->
        addPaymentViewModel.updateExpiryDate(expiryDate)
    }
    val updateSecurityCode: (String) -> Unit = { securityCode ->
        addPaymentViewModel.updateSecurityCode(securityCode)
    }

    // The state passed in is the one the button saw when it was pressed. Context and source are
    // forwarded with it.
    val addPaymentMethod: (AddPaymentState) -> Unit = { paymentState ->
        addPaymentViewModel.addPaymentMethod(context, paymentState, source)
    }
    // The view model takes the flag as text, so true/false arrive as "true"/"false".
    val setDefaultMode: (Boolean) -> Unit = {
        addPaymentViewModel.setDefaultModeEnabled(it.toString())
    }

    // The callback bundle is rebuilt on each recomposition. Its lambdas only forward to the view
    // models and navController, so they hold no state of their own.
    val callback = AddCreditPaymentCallback(
        popBackStack = navigateBack,
        updateCardNumber = updateCardNumber,
        updateExpiryDate = updateExpiryDate,
        updateSecurityCode = updateSecurityCode,
        addPaymentMethod = addPaymentMethod,
        setDefaultMode = setDefaultMode
    )

    AddCreditCardContent(
        state = state,
        callback = callback
    )
    if (state.showGenericErrorDialog) {
        // Dismissing the generic error calls setApiErrorState, which is the only path shown here
        // that acts on showGenericErrorDialog.
        GenericErrorDialog(true) {
            addPaymentViewModel.setApiErrorState()
        }
    }

}

@Composable
internal fun AddCreditCardContent(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback
) {
    // The top bar's back arrow and the failure dialog's confirm both use this same pop.
    val navigateBack = callback.popBackStack

    Column(
        Modifier
            .background(FLTheme.colors.basePrimaryBackgroundColor)
            .fillMaxSize()
    ) {
        CentreAlignedTopBarComponent(
            title = localizedString(R.string.card_page_tile),
            buttonIcon = arrayListOf(),
            backButtonContentDescription = localizedString(R.string.go_back_one_page),
            isBackButtonVisible = true,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colors.basePrimaryBackgroundColor,
                scrolledContainerColor = FLTheme.colors.basePrimaryBackgroundColor,
                titleContentColor = FLTheme.colors.baseBlack,
                actionIconContentColor = FLTheme.colors.baseBlack,
                navigationIconContentColor = FLTheme.colors.baseBlack
            ),
            navigationIconTextColor = FLTheme.brandColors.baseWhite,
            titleTextStyle = FLTheme.typography.headline3,
            navigateBack = navigateBack,
            isOnBackArrowVisible = false
        )

        Column(verticalArrangement = Arrangement.Center) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                CardFormContent(
                    state = state,
                    callback = callback,
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .padding(
                            start = FLTheme.dimens.baseSpacing,
                            top = FLTheme.dimens.medSmallSpacing,
                            end = FLTheme.dimens.baseSpacing,
                            bottom = FLTheme.dimens.baseSpacing
                        )
                )
                val mFailure = state.failure
                // The failure is copied into a local val so the null check can smart-cast it. Both
                // the flag and a non-null failure are required before the dialog appears.
                if (state.showErrorDialog && mFailure != null) {
                    // Confirming the API error dialog leaves this screen rather than returning to
                    // the form.
                    FailureDialog(mFailure, onPositiveClick = callback.popBackStack)
                }
                // ProgressIndicator is declared after the form in the same Box, so while loading
                // it draws on top of the fields.
                if (state.isLoading) {
                    ProgressIndicator()
                }
            }
        }
    }
}

@Composable
internal fun CardFormContent(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(top = FLTheme.dimens.baseSpacing)
        ) {
            CardNumberField(
                state = state,
                callback = callback
            )
        }
        Row(
            modifier = Modifier
                .padding(top = FLTheme.dimens.baseSpacing)
        ) {
            ExpiryDateField(
                state = state,
                callback = callback
            )
        }

        Row(
            modifier = Modifier
                .padding(top = FLTheme.dimens.baseSpacing)
        ) {
            SecurityCodeField(
                state = state,
                callback = callback
            )
        }
        Spacer(modifier = Modifier.height(FLTheme.dimens.baseSpacing))

        // These status strings are passed to the checkbox so accessibility services can announce
        // whether it is checked.
        val checkedText = localizedString(R.string.ada_checked_status_text)
        val unCheckedText = localizedString(R.string.ada_unchecked_status_text)
        // The set-as-default option is offered only when the user already has default payments.
        // With an empty list the checkbox is omitted and setAsDefaultPayment is left unchanged.
        if (state.defaultPayments.isNotEmpty()) {
            CheckboxView(
                heading = localizedString(R.string.card_page_checkbox),
                checkedText = checkedText,
                unCheckedText = unCheckedText,
                isChecked = state.setAsDefaultPayment,
                modifier = Modifier.padding(FLTheme.dimens.smallSpacing),
                onClick = { callback.setDefaultMode(it) }
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.baseSpacing)
        ) {
            Spacer(modifier = Modifier.weight(1f))
            SectionDivider()
            Spacer(Modifier.height(FLTheme.dimens.baseSpacing))
            // Spoken description for the add-card button; the test tag "add_card" identifies it in
            // UI tests.
            val btnDescription =
                localizedString(R.string.accessibility_add_card_button_double_tap_to_activate)

            PrimaryButton(
                text = localizedString(R.string.add_credit_card_cta),
                colors = ButtonDefaults.buttonColors(
                    containerColor = FLTheme.brandColors.secondaryCtaColor,
                    contentColor = FLTheme.brandColors.ctaTextColor,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(FLTheme.dimens.fieldHeight_ht56)
                    .align(Alignment.CenterHorizontally)
                    .focusable()
                    .setAccessibilityProperties(btnDescription, testTag = "add_card"),
                shape = RoundedCornerShape(FLTheme.dimens.minSpacing),
                textStyle = FLTheme.typography.paragraph1,
                onClick = {
                    callback.addPaymentMethod(state)
                }
            )
        }

    }
}

@Composable
fun CardNumberField(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback
) {
    // The keyboard controller may be null when no software keyboard is available, hence the safe
    // call in onDone.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
    ) {
        val paymentDescription =
            localizedString(
                R.string.credit_page_entry_fields,
                localizedString(R.string.card_number_description)
            )
        // A null card number is shown as empty. The field is flagged as an error exactly when
        // cardNumberError is non-null, and that same string is the message.
        RoundEdgeEditTextLite(
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusable(true),
            placeHolder = localizedString(R.string.card_placeholder),
            onValueChange = callback.updateCardNumber,
            value = state.cardNumber ?: "",
            hasError = state.cardNumberError != null,
            errorMessage = state.cardNumberError ?: "",
            focusedTextColor = FLTheme.colors.baseTextColor,
            unFocusedTextColor = FLTheme.colors.baseTextColor,
            focusedContainerColor = FLTheme.colors.baseTextColor,
            unfocusedContainerColor = FLTheme.colors.baseTextColor,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            textShape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            visualTransformation = GenericNumberTransformation("xxxx xxxx xxxx xxxx xxx"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            labelText = paymentDescription,
            leadingIcon = PelvaRelIcons.PelvaRelCC,
            keyboardController = softwareKeyboardController,
            textPadding = FLTheme.dimens.mediumSpacing,
            iconPadding = FLTheme.dimens.tinySpacing,
            errorPadding = FLTheme.dimens.smallSpacing,
            maxLines = 5,
            onDone = { softwareKeyboardController?.hide() },
            onLeadingIconTouch = {},
            placeHolderColor = FLTheme.colors.baseMediumGrey,
            errorHintColor = FLTheme.colors.baseErrorRed,
            testTag = "card_number",
            isCardNumberField = true
        )
    }
}

@Composable
fun ExpiryDateField(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
    ) {
        val paymentDescription =
            localizedString(
                R.string.credit_page_entry_fields,
                localizedString(R.string.expire_date_description)
            )
        // A null expiry date is shown as empty. The error state follows expiryDateError being
        // non-null.
        RoundEdgeEditTextLite(
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusable(true),
            placeHolder = localizedString(R.string.expire_date_placeholder),
            onValueChange = callback.updateExpiryDate,
            value = state.expiryDate ?: "",
            hasError = state.expiryDateError != null,
            errorMessage = state.expiryDateError ?: "",
            focusedTextColor = FLTheme.colors.baseTextColor,
            unFocusedTextColor = FLTheme.colors.baseTextColor,
            focusedContainerColor = FLTheme.colors.baseTextColor,
            unfocusedContainerColor = FLTheme.colors.baseTextColor,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            textShape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            visualTransformation = GenericNumberTransformation("xx/xx"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            placeHolderColor = FLTheme.colors.baseMediumGrey,
            errorHintColor = FLTheme.colors.baseErrorRed,
            labelText = paymentDescription,
            keyboardController = softwareKeyboardController,
            textPadding = FLTheme.dimens.mediumSpacing,
            iconPadding = FLTheme.dimens.tinySpacing,
            errorPadding = FLTheme.dimens.smallSpacing,
            maxLines = 5,
            onDone = { softwareKeyboardController?.hide() },
            onLeadingIconTouch = {},
            testTag = "expiration_date"
        )
    }
}

@Composable
fun SecurityCodeField(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
    ) {
        val paymentDescription =
            localizedString(
                R.string.credit_page_entry_fields,
                localizedString(R.string.security_code)
            )
        // The error styling follows securityCodeError being non-null, and the hint shows that
        // message. A null code is shown as empty.
        SecurityCodeEditText(
            modifier = Modifier
                .fillMaxWidth(1f),
            hasError = state.securityCodeError != null,
            value = state.securityCode ?: "",
            placeHolder = localizedString(R.string.security_code_placeholder),
            onValueChange = callback.updateSecurityCode,
            leadingIcon = PelvaRelIcons.SecurityCode,
            isError = false,
            errorHint = state.securityCodeError ?: "",
            focusedTextColor = FLTheme.colors.baseTextColor,
            unFocusedTextColor = FLTheme.colors.baseTextColor,
            focusedContainerColor = FLTheme.colors.baseTextColor,
            unfocusedContainerColor = FLTheme.colors.baseTextColor,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            textShape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            labelText = paymentDescription,
            textPadding = FLTheme.dimens.mediumSpacing,
            iconPadding = FLTheme.dimens.tinySpacing,
            errorPadding = FLTheme.dimens.smallSpacing,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            maxLines = 5,
            placeHolderColor = FLTheme.colors.baseMediumGrey,
            errorHintColor = FLTheme.colors.baseErrorRed,
            onDone = { softwareKeyboardController?.hide() },
            onLeadingIconTouch = {}
        )
    }
}

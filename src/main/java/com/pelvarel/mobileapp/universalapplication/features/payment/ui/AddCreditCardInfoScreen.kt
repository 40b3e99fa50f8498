/*
 * Renders the form for adding a new payment card and saves it through the add-payment view model.
 * AddCreditCardInfoScreen collects AddPaymentState and builds an AddCreditPaymentCallback whose
 * lambdas filter field edits before forwarding them to the view model. It hands state and callback
 * to AddCreditCardContent, which lays out the top bar, the form, a failure dialog and a progress
 * indicator. Each field reads its value and error text from state and reports edits through the
 * callback. The add button turns the state into a Card with toNewCard, and the screen pops itself
 * off the back stack once the view model sets paymentSaved.
 */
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
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.common.CreditCardTypeEnum
import com.pelvarel.mobileapp.universalapplication.common.numericOnlyRegex
import java.time.Year
import java.time.format.DateTimeFormatter
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialog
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
import com.pelvarel.mobileapp.universalapplication.common.ui.resolveDialogParams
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
 * Only an ApiRequestFailure whose API error code is missing from notToShowCodes reaches the
 * dialog; any other Failure subtype draws nothing. With the default list, a failure with code
 * 40006 is suppressed, while one with code 40001 goes on to resolveDialogParams. Dismissing the
 * dialog runs onPositiveClick, which AddCreditCardContent wires to navigating back.
 */
@Composable
fun FailureDialog(
    failure: Failure,
    notToShowCodes: List<Int> = listOf(40006),
    onPositiveClick: () -> Unit
) {
    if (failure is Failure.ApiRequestFailure && !notToShowCodes.contains(failure.apiError.code)) {
        val errorDialogParams = resolveDialogParams(failure, UIErrorHandlerParams())
        // resolveDialogParams can return null for a failure it has no dialog parameters for; in
        // that case no dialog is shown and onPositiveClick never fires.
        if (errorDialogParams != null) {
            ErrorDialog(params = errorDialogParams, onDismiss = onPositiveClick)
        }
    }
}


/**
 * Entry screen for adding a card. fromReleaseFlow selects which analytics page is reported. source
 * goes with the saved card as its payment key.
 */
@Composable
fun AddCreditCardInfoScreen(
    navController: NavController,
    source: String?,
    fromReleaseFlow: Boolean,
    addPaymentViewModel: AddPaymentViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    // Passed to validateCardInputs in addPaymentMethod below, so validation can work with this
    // screen's Android context.
    val context = LocalContext.current
    // State is re-read on every recomposition, and the lambdas below are rebuilt with it.
    // addPaymentMethod therefore sees the expiry date and default flag from the latest
    // composition.
    val state: AddPaymentState =
        addPaymentViewModel.collectAppStateWithLifecycle().value
    /****
     * [state] :- current [AddPaymentState] used to render the [AddCreditCardInfoScreen] composable UI content
     */


    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so exactly one analytics event is sent when the screen
        // enters composition, and recompositions don't repeat it. The flag chooses between the
        // releases page name and the account page name.
        if (fromReleaseFlow) {
            accountViewModel.accountScreenCallAnalytics(
                "Releases: Add Payment Method: New Card",
                "releases"
            )
        } else {
            accountViewModel.accountScreenCallAnalytics(
                "Account: Account Details: Payment: Add New Card",
                "account"
            )
        }
    }

    // Keyed on the flag, so the effect re-runs only when paymentSaved changes. Ordinary
    // recompositions while it stays true do not pop the back stack a second time.
    LaunchedEffect(key1 = state.paymentSaved) {
        if (state.paymentSaved) {
            navController.popBackStack()
        }
    }
    // Shared by the top bar's back action and the failure dialog's dismissal, so both leave the
    // screen the same way.
    val navigateBack: () -> Unit = { navController.popBackStack() }
    // Edits over the length cap or with other than digits are dropped, so the field keeps its
    // last value; a new value clears the field's error text.
    val updateCardNumber: (String) -> Unit = { cardNumber ->
        if (cardNumber.length <= 19 && numericOnlyRegex.matches(cardNumber)) {
            addPaymentViewModel.setNumber(cardNumber)
            addPaymentViewModel.setNumberErrorText()
        }
    }
    // Same filter as the card number, capped at four digits for the raw month-and-year string
    // ("0727"). A fifth digit, as in "07271", is dropped and the field keeps "0727". The slash
    // comes only from the field's visual transformation and is never stored.
    val updateExpiryDate: (String) -> Unit = { expiryDate ->
        if (expiryDate.length <= 4 && numericOnlyRegex.matches(expiryDate)) {
            addPaymentViewModel.setExpiryDate(expiryDate)
            addPaymentViewModel.setExpiryErrorText()
        }
    }
    // Capped at four digits here. SecurityCodeField also passes maxLength = 4 to its text field,
    // so the limit is applied in both places.
    val updateSecurityCode: (String) -> Unit = { securityCode ->
        if (securityCode.length <= 4 && numericOnlyRegex.matches(securityCode)) {
            addPaymentViewModel.setPin(securityCode)
            addPaymentViewModel.setPinErrorText()
        }
    }

    // The card is saved only when its number, expiry and security code pass validation. source
    // goes with it as its payment key.
    val addPaymentMethod: (Card) -> Unit = { card ->
        if (addPaymentViewModel.validateCardInputs(card, state.expiryDate.orEmpty(), context)) {
            addPaymentViewModel.saveCardPayment(card, source.orEmpty(), state.defaultPaymentChecked)
        }
    }
    // Forwards the checkbox value unchanged. CardFormContent shows that checkbox only when the
    // state holds saved cards.
    val setDefaultMode: (Boolean) -> Unit = {
        addPaymentViewModel.toggleDefaultPayment(it)
    }

    // Rebuilt on each composition from the lambdas above. The child composables receive only this
    // object and the state, and never the view model.
    val callback = AddCreditPaymentCallback(
        onNavigateBack = navigateBack,
        setNumber = updateCardNumber,
        setExpiration = updateExpiryDate,
        setPin = updateSecurityCode,
        onAddCardClicked = addPaymentMethod,
        setDefaultPaymentChecked = setDefaultMode
    )

    // The error dialog below is drawn after this content, so it appears over the form.
    AddCreditCardContent(
        state = state,
        callback = callback
    )
    if (state.displayAdyenErrorAlert) {
        // Dismissing the generic error calls dismissGenericAlert, which is the only path shown here
        // that acts on displayAdyenErrorAlert.
        GenericErrorDialog(true) {
            addPaymentViewModel.dismissGenericAlert()
        }
    }

}

/**
 * Stacks the top bar above a Box. Inside the Box, later children draw on top of earlier ones, so
 * the failure dialog and progress indicator layer over the form.
 */
@Composable
internal fun AddCreditCardContent(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback
) {
    val navigateBack = callback.onNavigateBack

    Column(
        Modifier
            .background(FLTheme.colors.basePrimaryBackgroundColor)
            .fillMaxSize()
    ) {
        CentreAlignedTopBarComponent(
            title = localizedString(R.string.card_page_tile),
            actions = arrayListOf(),
            subtitle = localizedString(R.string.go_back_one_page),
            showBack = true,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colors.basePrimaryBackgroundColor,
                scrolledContainerColor = FLTheme.colors.basePrimaryBackgroundColor,
                titleContentColor = FLTheme.colors.baseBlack,
                actionIconContentColor = FLTheme.colors.baseBlack,
                navigationIconContentColor = FLTheme.colors.baseBlack
            ),
            textStyle = FLTheme.typography.headline3,
            onBackClick = navigateBack,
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
                // Copying the failure into a local val lets the null check smart-cast it to a
                // non-null Failure for FailureDialog.
                val mFailure = state.failure
                // A dialog needs both isError and a non-null failure. If either is missing, the
                // form shows without one, and FailureDialog may still decide to draw nothing.
                if (state.isError && mFailure != null) {
                    FailureDialog(mFailure, onPositiveClick = callback.onNavigateBack)
                }
                // Drawn last in the Box, so while loading the indicator sits above the form and
                // any failure dialog.
                if (state.isLoading) {
                    ProgressIndicator()
                }
            }
        }
    }
}

/**
 * Lays out the number, expiry and security-code fields in that order, each in its own padded row.
 * The default-payment checkbox and the add button follow.
 */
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

        // Accessibility announcements for the checkbox's two states, resolved here and passed to
        // CheckboxView.
        val checkedText = localizedString(R.string.ada_checked_status_text)
        val unCheckedText = localizedString(R.string.ada_unchecked_status_text)
        // A user with no saved cards sees no checkbox. defaultPaymentChecked then keeps whatever
        // value the state already holds, and that value is still passed on when the card is saved.
        if (state.savedCards.isNotEmpty()) {
            CheckboxView(
                title = localizedString(R.string.card_page_checkbox),
                checkedStatusAda = checkedText,
                unCheckedStatusAda = unCheckedText,
                checked = state.defaultPaymentChecked,
                modifier = Modifier.padding(FLTheme.dimens.smallSpacing),
                onCheckedChange = { callback.setDefaultPaymentChecked(it) }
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
            val btnDescription =
                localizedString(R.string.accessibility_add_card_button_double_tap_to_activate)

            // Each tap builds a fresh Card from the current state through toNewCard. Whether that
            // card is saved is decided by onAddCardClicked, which validates it first.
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
                    callback.onAddCardClicked(state.toNewCard())
                }
            )
        }

    }
}

/**
 * Stores the raw digits and groups them only for display. The mask "xxxx xxxx xxxx xxxx xxx" holds
 * 19 digit slots (4+4+4+4+3), which matches the 19-digit cap in updateCardNumber.
 */
@Composable
fun CardNumberField(
    state: AddPaymentState,
    callback: AddCreditPaymentCallback
) {
    // This can be null when no software keyboard controller is available, which is why onDone
    // hides it through a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
    ) {
        val paymentDescription =
            localizedString(
                R.string.credit_page_entry_fields,
                localizedString(R.string.card_number_description)
            )
        // The red border and message follow numberErrorText being non-null. A null number or error
        // text is shown as an empty string.
        RoundEdgeEditTextLite(
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusable(true),
            placeholder = localizedString(R.string.card_placeholder),
            onFocusChange = {},
            onValueChange = callback.setNumber,
            value = state.number ?: "",
            isError = state.numberErrorText != null,
            errorMessage = state.numberErrorText ?: "",
            textColor = FLTheme.colors.baseTextColor,
            focusedBackgroundColor = FLTheme.colors.baseTextColor,
            unfocusedBackgroundColor = FLTheme.colors.baseTextColor,
            focusedBorderColor = FLTheme.colors.baseMediumGrey,
            unfocusedBorderColor = FLTheme.commonColors.transparent,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            shape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            visualTransformation = GenericNumberTransformation("xxxx xxxx xxxx xxxx xxx"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            contentDescription = paymentDescription,
            leadingIconRes = PelvaRelIcons.creditCard,
            keyboardController = softwareKeyboardController,
            onDone = { softwareKeyboardController?.hide() },
            labelColor = FLTheme.colors.baseMediumGrey,
            errorBorderColor = FLTheme.colors.baseErrorRed,
            testTag = "card_number",
        )
    }
}

/**
 * Stores the expiry as raw digits, month first and then year, and displays them through the
 * "xx/xx" mask. toNewCard depends on this order when it splits the string by position.
 */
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
        // Error state and message come from expiryDateErrorText in the same way as the card number
        // field. Edits go to setExpiration, which applies the four-digit filter.
        RoundEdgeEditTextLite(
            modifier = Modifier
                .fillMaxWidth(1f)
                .focusable(true),
            placeholder = localizedString(R.string.expire_date_placeholder),
            onFocusChange = {},
            onValueChange = callback.setExpiration,
            value = state.expiryDate ?: "",
            isError = state.expiryDateErrorText != null,
            errorMessage = state.expiryDateErrorText ?: "",
            textColor = FLTheme.colors.baseTextColor,
            focusedBackgroundColor = FLTheme.colors.baseTextColor,
            unfocusedBackgroundColor = FLTheme.colors.baseTextColor,
            focusedBorderColor = FLTheme.colors.baseMediumGrey,
            unfocusedBorderColor = FLTheme.commonColors.transparent,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            shape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            visualTransformation = GenericNumberTransformation("xx/xx"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            labelColor = FLTheme.colors.baseMediumGrey,
            errorBorderColor = FLTheme.colors.baseErrorRed,
            contentDescription = paymentDescription,
            keyboardController = softwareKeyboardController,
            onDone = { softwareKeyboardController?.hide() },
            testTag = "expiration_date"
        )
    }
}

/**
 * Shows the security code in SecurityCodeEditText with a hidden-password icon. Unlike the other
 * two fields, it receives no keyboard controller parameter and hides the keyboard only in onDone.
 */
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
        // The error styling follows pinErrorText being non-null (the field's highlight takes the
        // error colour), and the hint shows that message. A null code is shown as empty.
        SecurityCodeEditText(
            modifier = Modifier
                .fillMaxWidth(1f),
            isFocused = state.pinErrorText != null,
            text = state.pin ?: "",
            placeholder = localizedString(R.string.security_code_placeholder),
            onFocusChange = {},
            onValueChange = callback.setPin,
            icon = PelvaRelIcons.passwordHidden,
            supportingText = state.pinErrorText ?: "",
            placeholderColor = FLTheme.colors.baseErrorRed,
            focusedColor = FLTheme.colors.baseMediumGrey,
            unfocusedColor = FLTheme.commonColors.transparent,
            backgroundFocused = FLTheme.colors.baseTextColor,
            backgroundUnfocused = FLTheme.colors.baseTextColor,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = FLTheme.colors.baseMediumGrey,
                unfocusedBorderColor = FLTheme.commonColors.transparent,
                disabledBorderColor = FLTheme.commonColors.transparent
            ),
            shape = RoundedCornerShape(FLTheme.dimens.fieldHeight_ht56),
            contentDescription = paymentDescription,
            paddingStart = FLTheme.dimens.mediumSpacing,
            paddingEnd = FLTheme.dimens.tinySpacing,
            paddingTop = FLTheme.dimens.smallSpacing,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            maxLength = 4,
            onDone = { softwareKeyboardController?.hide() },
            textColor = FLTheme.colors.baseTextColor,
            cursorColor = FLTheme.colors.baseTextColor
        )
    }
}

/**
 * The card the form describes: the expiry is split by position ("0727" gives month "07" and year
 * "27"), and a two-digit year is widened to four ("2027").
 */
private fun AddPaymentState.toNewCard(): Card {
    // A null number becomes "", so the last-four slice and card type lookup below still get a
    // string to work on.
    val cardNumber = number ?: ""
    val expiryMonth = expiryDate?.take(2)
    var expiryYear = expiryDate?.takeLast(2)
    // The year is kept only when the slice has exactly two characters. A null expiry, an empty
    // one, or a single digit such as "7" (whose takeLast(2) is "7") leaves expiryYear null.
    if (expiryYear != null && expiryYear.length == 2) {
        // A "yy" pattern parses a two-digit year into the range 2000 to 2099, so "27" becomes
        // "2027" and "99" becomes "2099".
        expiryYear = Year.parse(expiryYear, DateTimeFormatter.ofPattern("yy")).toString()
    } else {
        expiryYear = null
    }
    // cardNumberLastFour uses takeLast(4), so "4111111111111111" gives "1111", and a number
    // shorter than four digits is kept whole. The type code comes from
    // CreditCardTypeEnum.fromNumber applied to that same number string.
    return Card(
        cardNumber = cardNumber,
        expiryMonth = expiryMonth,
        expiryYear = expiryYear,
        securityCode = pin ?: "",
        cardNumberLastFour = cardNumber.takeLast(4),
        cardTypeCode = CreditCardTypeEnum.fromNumber(cardNumber).typeCode
    )
}

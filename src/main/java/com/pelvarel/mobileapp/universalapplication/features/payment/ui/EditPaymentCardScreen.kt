/*
 * Builds the Compose screen for editing a saved payment card: inputs for number, expiry and
 * security code, a default-payment checkbox, a save button, and a delete button guarded by a
 * confirmation dialog. Each field reads its text from an EditPaymentViewModel flow and sends every
 * change back through that view model, so the composables keep no field text of their own. The
 * only local state is whether the delete dialog is open. Saving runs the view model's validation
 * and then updateSavedCard, and deleting calls deleteSavedCard. The screen then reacts to
 * EditPaymentState: a success flag shows a toast and pops the back stack, isLoading overlays a
 * progress indicator, and an API error shows its message as a toast.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.localizedStringResource
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.TertiaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.GenericNumberTransformation
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.CheckboxView
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.EditCreditPaymentCallback
import com.pelvarel.mobileapp.universalapplication.features.payment.state.EditPaymentState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel

/**
 * Hosts the whole edit flow. Both view models default to hiltViewModel() and context defaults to
 * LocalContext.current, so callers normally pass only the NavController.
 */
@Composable
fun EditPaymentCardScreen(
    navController: NavController,
    context: Context = LocalContext.current,
    editPaymentViewModel: EditPaymentViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel()
) {
    // The main state is collected against the current lifecycle through the
    // collectAppStateWithLifecycle helper. The three smaller flows below use plain collectAsState,
    // which collects for as long as this composable stays in composition.
    val state = editPaymentViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val securityCodeFlow = editPaymentViewModel.securityPinFlow.collectAsState()
    val isProcessing = editPaymentViewModel.processingFlow.collectAsState()
    // Drives both the checkbox and the save button: PaymentActionButtons enables save only while
    // this value is true, and it passes the value on to updateSavedCard.
    val isSelectedFlow = editPaymentViewModel.defaultPaymentFlow.collectAsState()
    // Held with remember rather than rememberSaveable, so the dialog flag is lost whenever this
    // composition is recreated.
    var showAlertDialog by remember { mutableStateOf(false) }
    // Keyed on updateSuccess, so the block runs on first composition and again each time the flag
    // changes. A change from true back to false reruns it too, and then only the analytics call
    // does anything.
    LaunchedEffect(state.value.updateSuccess) {
        if (state.value.updateSuccess) {
            context.showToast(
                getLocalizedString(R.string.info_update_message, context),
                Toast.LENGTH_SHORT
            )
            // Leaves the screen only after a successful update, right after the confirmation toast
            // is queued.
            navController.popBackStack()
        }

        // Sits outside the if, so the analytics event fires every time this effect runs, not just
        // on success.
        accountViewModel.accountScreenCallAnalytics(
            screenName = "Account: Account Details: Payment: Edit Card",
            screenType = "account"
        )
    }
    // The Box stacks its children in order: the form column first, then the dialog, and, when
    // loading, the progress indicator drawn over the form.
    Box(
        modifier = Modifier
            .background(color = FLTheme.colors.background)
            .fillMaxSize()
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // An empty actions list is passed, so the bar gets no action items. The subtitle is
            // filled from the back-button content description string.
            CentreAlignedTopBarComponent(
                title = localizedStringResource(R.string.edit_card_page_tile),
                actions = ArrayList(),
                subtitle = localizedStringResource(R.string.ic_content_description_back),
                showBack = true,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = FLTheme.material.colorScheme.background,
                    scrolledContainerColor = FLTheme.material.colorScheme.background,
                    navigationIconContentColor = FLTheme.material.colorScheme.onSurface,
                    titleContentColor = FLTheme.material.colorScheme.onBackground
                ),
                onBackClick = {
                    navController.popBackStack()
                },
                textStyle = FLTheme.typography.title,
            )

            Column(
                modifier = Modifier.padding(
                    start = FLTheme.dimens.spacingLarge,
                    top = FLTheme.dimens.spacingSmall,
                    end = FLTheme.dimens.spacingLarge,
                    bottom = FLTheme.dimens.spacingLarge
                ),
                verticalArrangement = Arrangement.Center
            ) {
                // Card number and expiry are read inside PaymentFields from the view model. The
                // security code is collected here and passed in, and the same value also goes to
                // PaymentActionButtons below.
                PaymentFields(state.value, securityCodeFlow.value, editPaymentViewModel)
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingLarge))
                // While processingFlow is true, the checkbox is drawn checked and disabled with a
                // no-op handler, whatever defaultPaymentFlow holds, so the default flag cannot be
                // changed while processing.
                if (isProcessing.value) {
                    CheckboxView(
                        title = localizedStringResource(R.string.card_page_checkbox),
                        checkedStatusAda = localizedStringResource(R.string.ada_checked_status_text),
                        unCheckedStatusAda = localizedStringResource(R.string.ada_unchecked_status_text),
                        checked = true,
                        modifier = Modifier.padding(FLTheme.dimens.spacingMedium),
                        enabled = false,
                        onCheckedChange = {}
                    )
                } else {
                    // Otherwise the box mirrors defaultPaymentFlow and each toggle goes to
                    // setDefaultPayment. Since checked is not kept locally, the box only changes
                    // once the flow emits the new value.
                    CheckboxView(
                        title = localizedStringResource(R.string.card_page_checkbox),
                        checkedStatusAda = localizedStringResource(R.string.ada_checked_status_text),
                        unCheckedStatusAda = localizedStringResource(R.string.ada_unchecked_status_text),
                        checked = isSelectedFlow.value,
                        modifier = Modifier.padding(FLTheme.dimens.spacingMedium),
                        onCheckedChange = {
                            editPaymentViewModel.setDefaultPayment(it)
                        }
                    )
                }
                // Receives the security code as its creditCard argument and the default-payment
                // flag as isSelectedFlow. Its onClick only sets showAlertDialog.
                PaymentActionButtons(
                    securityCodeFlow.value,
                    isSelectedFlow.value,
                    onClick = {
                        showAlertDialog = true
                    }
                )
            }
        }
        // Confirm deletes the card; Cancel and dismissing only close the dialog.
        FLAlertDialog(
            isVisible = showAlertDialog,
            title = localizedStringResource(R.string.delete_credit_card_cta),
            description = localizedStringResource(R.string.delete_card_from_account_message),
            primaryButtonText = localizedStringResource(R.string.confirm),
            widthFraction = 0.99f,
            secondaryButtonText = localizedStringResource(R.string.btn_cancel),
            onPrimaryClick = {
                showAlertDialog = false
                editPaymentViewModel.deleteSavedCard()
            },
            onSecondaryClick = { showAlertDialog = false },
            onDismiss = { showAlertDialog = false }
        )
        if (state.value.isLoading) {
            // Composed last in the Box, so it draws above the form column.
            ProgressIndicator()
        } else if (state.value.isApiError) {
            // The toast is shown once each time this error branch is entered or the message
            // changes, and only when isLoading is false.
            LaunchedEffect(state.value.apiErrorMsg) {
                Toast.makeText(context, state.value.apiErrorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Draws the save and delete buttons. Unlike PaymentFields, it gets its view model from its own
 * hiltViewModel() default rather than from the screen, and it collects cardNumberFlow and
 * expiryDateFlow itself. creditCard and isSelectedFlow arrive as plain values already read by the
 * caller.
 */
@Composable
fun PaymentActionButtons(
    creditCard: String,
    isSelectedFlow: Boolean,
    onClick: () -> Unit,
    editPaymentViewModel: EditPaymentViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // These hold the card number and expiry strings from the view model, not booleans. They are
    // read only inside the save click handler, where they go to validateEditedCreditCardInputs.
    val isValidCardNumber = editPaymentViewModel.cardNumberFlow.collectAsState()
    val isValidExpiration = editPaymentViewModel.expiryDateFlow.collectAsState()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1f takes whatever height this Column has left, pushing the divider and buttons
        // toward its bottom.
        Spacer(modifier = Modifier.weight(1f))
        SectionDivider()
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingLarge))
        // Enabled only while the default-payment flag is true. With the flag false, save cannot be
        // pressed at all, whatever the fields contain.
        PrimaryButton(
            text = localizedStringResource(R.string.save_credit_card_cta),
            modifier = Modifier
                .fillMaxWidth()
                .height(FLTheme.dimens.buttonHeight)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
            enabled = isSelectedFlow,
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.material.colorScheme.primary,
                contentColor = FLTheme.material.colorScheme.onPrimary
            ),
            onClick = {
                // Saves only when the number, expiry and security code are all filled in.
                if (editPaymentViewModel.validateEditedCreditCardInputs(
                        context,
                        isValidCardNumber.value,
                        isValidExpiration.value,
                        creditCard
                    )
                ) {
                    // Runs only after validation returns true. Because the button is enabled only
                    // when isSelectedFlow is true, the value passed here is true on every click.
                    editPaymentViewModel.updateSavedCard(isSelectedFlow)
                }
            },
            textStyle = FLTheme.typography.button,
        )
        Spacer(modifier = Modifier.height(FLTheme.dimens.spacingLarge))

        // Deletion does not happen here: onClick comes from the screen and only opens the
        // confirmation dialog.
        TertiaryButton(
            text = localizedStringResource(R.string.delete_credit_card_cta),
            modifier = Modifier.fillMaxWidth(),
            contentColor = FLTheme.material.colorScheme.tertiary,
            onClick = onClick
        )
    }
}

/**
 * Lays out the three inputs in separate padded rows. Each input is wired to one view-model setter
 * through its own EditCreditPaymentCallback, which sets just one lambda and leaves the others at
 * their defaults. The fields call their lambda with ?.invoke, so a null one would simply drop
 * input.
 */
@Composable
fun PaymentFields(
    state: EditPaymentState,
    securityCode: String,
    editPaymentViewModel: EditPaymentViewModel
) {
    // Collected here and passed down as plain strings, so each keystroke goes through the view
    // model and appears in the field only when the flow emits it back.
    val cardNumberFlow = editPaymentViewModel.cardNumberFlow.collectAsState()
    val expiryDateFlow = editPaymentViewModel.expiryDateFlow.collectAsState()
    Row(
        modifier = Modifier.padding(top = FLTheme.dimens.paddingLarge)
    ) {

        // Only setNumber is given, so this field forwards edits to onCardNumberChanged and nothing
        // else. The callback object is rebuilt on each recomposition.
        CardNumberField(
            state,
            callback = EditCreditPaymentCallback(
                setNumber = {
                    editPaymentViewModel.onCardNumberChanged(it)
                }
            ), cardNumberFlow.value
        )
    }
    Row(
        modifier = Modifier.padding(top = FLTheme.dimens.spacingLarge)
    ) {

        // Only setExpiration is set: edits go to onCardExpiryChanged, and the field shows the
        // value of expiryDateFlow.
        ExpiryDateField(state, callback = EditCreditPaymentCallback(
            setExpiration = {
                editPaymentViewModel.onCardExpiryChanged(it)
            }
        ), expiryDateFlow.value)
    }
    Row(
        modifier = Modifier.padding(top = FLTheme.dimens.spacingLarge)
    ) {

        // Only setPin is set: edits go to onSecurityPinChanged, while the displayed text is the
        // securityCode parameter collected by the screen.
        SecurityCodeField(state, callback = EditCreditPaymentCallback(
            setPin = {
                editPaymentViewModel.onSecurityPinChanged(it)
            }
        ), securityCode)
    }
}

/**
 * A card-number input whose text is controlled entirely by primaryFormFieldText. The error state
 * is on whenever state.cardNumberErrorMsg is non-null, whatever it says, and errorMessage always
 * receives the fixed credit_card_invalid string rather than the state's message.
 */
@Composable
fun CardNumberField(
    state: EditPaymentState,
    callback: EditCreditPaymentCallback,
    primaryFormFieldText: String
) {
    // Nullable when no software keyboard controller is available, which is why onDone uses
    // keyboard?.hide().
    val keyboard = LocalSoftwareKeyboardController.current
    Column {
        // The mask given to GenericNumberTransformation has 19 x slots grouped 4-4-4-4-3 by
        // spaces.
        RoundEdgeEditTextLite(
            placeholder = localizedStringResource(R.string.card_placeholder),
            value = primaryFormFieldText,
            isError = state.cardNumberErrorMsg != null,
            onFocusChange = {},
            onValueChange = { callback.setNumber?.invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            focusedBorderColor = FLTheme.fixedColors.borderColor,
            unfocusedBorderColor = FLTheme.fixedColors.borderColor,
            focusedBackgroundColor = FLTheme.colors.background,
            unfocusedBackgroundColor = FLTheme.colors.background,
            labelColor = FLTheme.colors.secondaryTextColor,
            errorBorderColor = FLTheme.colors.errorColor,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colors.textColor,
                focusedBorderColor = FLTheme.fixedColors.borderColor,
                unfocusedBorderColor = FLTheme.fixedColors.borderColor
            ),
            textColor = FLTheme.colors.textColor,
            shape = RoundedCornerShape(FLTheme.dimens.buttonHeight),
            visualTransformation = GenericNumberTransformation("xxxx xxxx xxxx xxxx xxx"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            errorMessage = localizedStringResource(R.string.credit_card_invalid),
            contentDescription = localizedStringResource(R.string.ada_edit_card_number_required),
            leadingIconRes = PelvaRelIcons.creditCard,
            keyboardController = keyboard,
            onDone = { keyboard?.hide() },
            readOnly = false
        )
    }
}


/**
 * Same layout and colours as CardNumberField, but for the expiry: the error state follows
 * cardExpiryDateErrorMsg, there is no leading icon, and the mask is xx/xx, four slots split two
 * and two by a slash.
 */
@Composable
fun ExpiryDateField(
    state: EditPaymentState,
    callback: EditCreditPaymentCallback,
    primaryFormFieldText: String
) {
    val keyboard = LocalSoftwareKeyboardController.current
    Column {
        RoundEdgeEditTextLite(
            placeholder = localizedStringResource(R.string.expire_date_placeholder),
            value = primaryFormFieldText,
            isError = state.cardExpiryDateErrorMsg != null,
            onFocusChange = {},
            onValueChange = { callback.setExpiration?.invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            focusedBorderColor = FLTheme.fixedColors.borderColor,
            unfocusedBorderColor = FLTheme.fixedColors.borderColor,
            focusedBackgroundColor = FLTheme.colors.background,
            unfocusedBackgroundColor = FLTheme.colors.background,
            labelColor = FLTheme.colors.secondaryTextColor,
            errorBorderColor = FLTheme.colors.errorColor,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colors.textColor,
                focusedBorderColor = FLTheme.fixedColors.borderColor,
                unfocusedBorderColor = FLTheme.fixedColors.borderColor
            ),
            textColor = FLTheme.colors.textColor,
            shape = RoundedCornerShape(FLTheme.dimens.buttonHeight),
            visualTransformation = GenericNumberTransformation("xx/xx"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            errorMessage = localizedStringResource(R.string.expiration_date_invalid),
            contentDescription = localizedStringResource(R.string.ada_edit_card_date_required),
            keyboardController = keyboard,
            onDone = { keyboard?.hide() },
            readOnly = false
        )
    }
}

/**
 * Differs from the other two fields in several ways. It is not wrapped in a Column, and it passes
 * no keyboardOptions, visualTransformation, leadingIconRes or keyboardController, so those take
 * RoundEdgeEditTextLite's defaults. onDone still hides the keyboard when a controller exists, and
 * the error state follows cardSecurityPinErrorMsg.
 */
@Composable
fun SecurityCodeField(
    state: EditPaymentState,
    callback: EditCreditPaymentCallback,
    primaryFormFieldText: String
) {
    val keyboard = LocalSoftwareKeyboardController.current
    RoundEdgeEditTextLite(
        placeholder = localizedStringResource(R.string.security_code_placeholder),
        value = primaryFormFieldText,
        isError = state.cardSecurityPinErrorMsg != null,
        onFocusChange = {},
        onValueChange = { callback.setPin?.invoke(it) },
        modifier = Modifier.fillMaxWidth(),
        focusedBorderColor = FLTheme.fixedColors.borderColor,
        unfocusedBorderColor = FLTheme.fixedColors.borderColor,
        focusedBackgroundColor = FLTheme.colors.background,
        unfocusedBackgroundColor = FLTheme.colors.background,
        labelColor = FLTheme.colors.secondaryTextColor,
        errorBorderColor = FLTheme.colors.errorColor,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.textColor,
            focusedBorderColor = FLTheme.fixedColors.borderColor,
            unfocusedBorderColor = FLTheme.fixedColors.borderColor
        ),
        textColor = FLTheme.colors.textColor,
        shape = RoundedCornerShape(FLTheme.dimens.buttonHeight),
        errorMessage = localizedStringResource(R.string.pin_invalid),
        contentDescription = localizedStringResource(R.string.ada_edit_card_pin_required),
        onDone = { keyboard?.hide() },
        readOnly = false
    )
}

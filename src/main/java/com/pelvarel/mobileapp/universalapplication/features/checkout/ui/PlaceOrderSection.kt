/*
 * Renders the checkout's place-order area and routes a place-order request to the flow for the
 * chosen payment type. PlaceOrderSection collects the shared selected payment from
 * SelectedPaymentManager, styles and labels its button through getPlaceOrderCtaColors and
 * getPlaceOrderCtaLabel, and passes that payment to the caller's onPaymentSelected when tapped. It
 * also shows a confirmation dialog for Klarna, iDEAL or Clearpay whenever the matching
 * EstimateDeliveryState flag is set. Separately, handlePlaceOrderActions switches on
 * paymentInfoParams.paymentType. Cards go through encryptAndPlaceOrder, with logged-in users first
 * entering a CVV in a bottom sheet. Google Pay goes through handleGPay, and the remaining types
 * call placeOrder directly.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.buildPath
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagTerms
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.onSetPlaceOrderError
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel

/**
 * Composes the place order section including the terms agreement link,
 * the adaptive place-order button, and optional modal alerts for
 * alternative payment methods (Klarna, Ideal, Clearpay).
 */
@Composable
internal fun ColumnScope.PlaceOrderSection(
    checkoutNavCallback: CheckoutNavigationCallback,
    appUrls: AppUrls,
    estimateDeliveryState: EstimateDeliveryState,
    confirmKlarnaPayment: () -> Unit,
    confirmIdealPayment: () -> Unit,
    confirmClearpayPayment: () -> Unit,
    onKlarnaDismissAlert: () -> Unit = {},
    onIdealDismissAlert: () -> Unit = {},
    onClearpayDismissAlert: () -> Unit = {},
    onPaymentSelected: (PaymentType) -> Unit = { },
    onDisableBackNavigation: ((Boolean) -> Unit)? = null
) {
    var disableBackNavigation by remember { mutableStateOf(false) }
    BackHandler(enabled = disableBackNavigation) { /* Blocked */
    }
    LaunchedEffect(disableBackNavigation) {
        onDisableBackNavigation?.invoke(disableBackNavigation)
    }

    // Collecting the shared flow as state makes this section recompose whenever the selected
    // payment changes, so the label, colours, icon and click target always follow the current
    // selection.
    val selectedPayment by SelectedPaymentManager.selectedPayment.collectAsState()

    SectionDivider()
    Column(
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.sectionSpacing, Alignment.Bottom),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BagTerms(navigateToWebView = { args ->
            checkoutNavCallback.navigateToWebView(args)
        }, appUrls = appUrls)

        // Recomputed on every recomposition from the current selection. Card, gift card, PayPal
        // Pay Later and None share one generic label, while other types use their own prefix
        // string.
        val placeOrderCtaLabel = selectedPayment.getPlaceOrderCtaLabel()

        // The onClick lambda captures the selectedPayment read during this composition and hands
        // it to the caller unchanged. The leading icon is drawn only when the payment type has a
        // non-null paymentCtaIcon, and its value doubles as the icon's content description.
        PrimaryButton(
            text = placeOrderCtaLabel,
            modifier = Modifier
                .sessionReplayMask(false)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = FLTheme.dimens.buttonPadding,
                    top = FLTheme.dimens.buttonTopPadding,
                    end = FLTheme.dimens.buttonPadding,
                    bottom = FLTheme.dimens.buttonPadding
                )
                .align(Alignment.CenterHorizontally)
                .withTestTag("place_order_cta"),
            labelModifier = Modifier
                .wrapContentSize()
                .padding(vertical = FLTheme.dimens.verticalPadding),
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            colors = selectedPayment.getPlaceOrderCtaColors(),
            onClick = { onPaymentSelected(selectedPayment) },
            leadingIcon = {
                selectedPayment.paymentCtaIcon?.let { icon ->
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = selectedPayment.value,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(vertical = FLTheme.dimens.verticalPadding)
                    )
                }
            },
            textStyle = FLTheme.typography.buttonLabel,
            iconSpacing = FLTheme.dimens.iconSpacing,
        )
    }

    // The dialog stays composed only while the flag is true, so isVisible is fixed at true and the
    // if decides visibility. Outside dismissal and Cancel both call the dismiss callback, while
    // Continue only calls confirmKlarnaPayment. The dialog remains on screen until the caller
    // clears displayKlarnaAlert in the state it passes back in.
    if (estimateDeliveryState.displayKlarnaAlert) {
        FLAlertDialog(
            isVisible = true,
            title = getComposeLocalizedString(AppResources.string.title_klarna_alert_component),
            description = getComposeLocalizedString(AppResources.string.desc_klarna_alert_component),
            primaryButtonText = getComposeLocalizedString(AppResources.string.btn_continue),
            secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_cancel),
            onDismiss = { onKlarnaDismissAlert() },
            onPrimaryClick = { confirmKlarnaPayment() },
            onSecondaryClick = { onKlarnaDismissAlert() },
        )
    }

    // This uses the same pattern as the Klarna dialog, driven by displayAlertIdealPay. Continue
    // calls confirmIdealPayment, and dismissal or Cancel calls onIdealDismissAlert, which must
    // clear the flag for the dialog to leave.
    if (estimateDeliveryState.displayAlertIdealPay) {
        FLAlertDialog(
            isVisible = true,
            title = getComposeLocalizedString(AppResources.string.title_ideal_alert_component),
            description = getComposeLocalizedString(AppResources.string.desc_klarna_alert_component),
            primaryButtonText = getComposeLocalizedString(AppResources.string.btn_continue),
            secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_cancel),
            onDismiss = { onIdealDismissAlert() },
            onPrimaryClick = { confirmIdealPayment() },
            onSecondaryClick = { onIdealDismissAlert() },
        )
    }

    // This uses the same pattern, driven by displayAlertClearPay. The flags are checked
    // independently, so if several are true at once, every matching dialog is composed in the same
    // pass.
    if (estimateDeliveryState.displayAlertClearPay) {
        FLAlertDialog(
            isVisible = true,
            title = getComposeLocalizedString(AppResources.string.title_clearpay_alert_component),
            description = getComposeLocalizedString(AppResources.string.desc_klarna_alert_component),
            primaryButtonText = getComposeLocalizedString(AppResources.string.btn_continue),
            secondaryButtonText = getComposeLocalizedString(AppResources.string.btn_cancel),
            onDismiss = { onClearpayDismissAlert() },
            onPrimaryClick = { confirmClearpayPayment() },
            onSecondaryClick = { onClearpayDismissAlert() },
        )
    }
}

@Composable
fun PaymentType.getPlaceOrderCtaColors() =
    when (this) {
        PaymentType.Klarna, PaymentType.Sofort -> ButtonDefaults.buttonColors(
            containerColor = Color(0XFFFEB4C7),
            contentColor = FLTheme.colorSchemes.base.accentContent
        )

        PaymentType.Paypal -> ButtonDefaults.buttonColors(
            containerColor = Color(0XFFFFC43A),
            contentColor = FLTheme.colorSchemes.base.accentContent
        )

        PaymentType.IDeal -> ButtonDefaults.buttonColors(
            containerColor = Color(0XFFFFF48D),
            contentColor = FLTheme.colorSchemes.base.alternateContent
        )

        PaymentType.Clearpay -> ButtonDefaults.buttonColors(
            containerColor = Color(0XFFB2FCE4),
            contentColor = FLTheme.colorSchemes.base.accentContent
        )

        else -> ButtonDefaults.buttonColors(
            containerColor = FLTheme.palette.buttonBackground,
            contentColor = FLTheme.palette.buttonContent
        )
    }

/**
 * CreditCard is matched with is because it carries a card instance, while the other three are
 * compared by identity. For any other type, the label comes from its paymentPrefix string
 * resource. If that prefix is null, the button gets an empty label rather than the generic one.
 */
@Composable
fun PaymentType.getPlaceOrderCtaLabel(): String =
    when (this) {
        is PaymentType.CreditCard,
        PaymentType.GiftCard,
        PaymentType.PayPalPayLater,
        PaymentType.None -> getComposeLocalizedString(AppResources.string.btn_place_order)

        else -> paymentPrefix?.let { getComposeLocalizedString(it) } ?: ""
    }

/**
 * The payment type is taken from paymentInfoParams, not from the receiver state. The receiver is
 * only forwarded into the CVV bottom sheet.
 */
fun EstimateDeliveryState.handlePlaceOrderActions(
    sheetContent: (BottomSheetContent) -> Unit,
    googlePayManagerWrapper: GooglePayManagerWrapper,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    paymentInfoViewModel: PaymentInfoViewModel,
    paymentInfoParams: PaymentInfoParams,
    paymentInfoState: PaymentInfoState,
) {
    when (val paymentType = paymentInfoParams.paymentType) {
        is PaymentType.CreditCard -> {
            val card = paymentType.card
            // Login status is read from the view model's currentState at call time. A guest's card
            // is encrypted immediately using the card's stored securityCode, while a logged-in
            // user is asked for the CVV first.
            if (!estimateDeliveryViewModel.currentState.isUserLoggedIn) {
                encryptAndPlaceOrder(
                    paymentInfoViewModel = paymentInfoViewModel,
                    paymentInfoParams = paymentInfoParams,
                    estimateDeliveryViewModel = estimateDeliveryViewModel,
                    card = card
                )
            } else {
                // A missing last-four value becomes an empty string. A missing expiry month or
                // year is likewise passed to buildPath as empty, so the sheet still opens with
                // partial card details.
                val lastDigits = card.cardNumberLastFour.orEmpty()
                val expiry = buildPath(
                    card.expiryMonth.orEmpty(),
                    card.expiryYear.orEmpty()
                )
                // Placing the order is deferred until the sheet's onContinue supplies the entered
                // CVV, which overrides the stored security code during encryption. Closing the
                // sheet takes no action, so no order is attempted.
                sheetContent(
                    BottomSheetContent.CheckoutCVV(
                        estimateDeliveryState = this@handlePlaceOrderActions,
                        expiryDate = expiry,
                        cardNumberLast = lastDigits,
                        onContinue = { cvvCode: String ->
                            encryptAndPlaceOrder(
                                paymentInfoViewModel = paymentInfoViewModel,
                                paymentInfoParams = paymentInfoParams,
                                estimateDeliveryViewModel = estimateDeliveryViewModel,
                                card = card,
                                cardCvvNumber = cvvCode
                            )
                        },
                        onClose = { }
                    )
                )
            }
        }

        PaymentType.GPay -> {
            // Google Pay failures are not surfaced here directly. They are reported back into the
            // view model by setting its place-order error with the received value.
            estimateDeliveryViewModel.handleGPay(
                onPlaceOrderError = { estimateDeliveryViewModel.onSetPlaceOrderError(true, it) },
                googlePayManagerWrapper = googlePayManagerWrapper
            )
        }

        PaymentType.Paypal -> {
            // PayPal is the only branch that forwards paymentInfoState.paypalEmail to placeOrder.
            estimateDeliveryViewModel.placeOrder(
                adyenSdkManager = paymentInfoParams.adyenSdkManager,
                paypalEmail = paymentInfoState.paypalEmail
            )
        }

        PaymentType.Klarna,
        PaymentType.Sofort,
        PaymentType.Clearpay,
        PaymentType.IDeal,
        PaymentType.GiftCard,
        PaymentType.None -> {
            // These types place the order with the SDK manager alone, passing no encrypted card,
            // selected card or email.
            estimateDeliveryViewModel.placeOrder(
                adyenSdkManager = paymentInfoParams.adyenSdkManager
            )
        }

        PaymentType.PayPalPayLater -> Unit
    }
}

/**
 * Encrypts the card fields with the payment key and, only if encryption yields a result, places
 * the order with both the encrypted data and the original card.
 */
private fun encryptAndPlaceOrder(
    paymentInfoViewModel: PaymentInfoViewModel,
    paymentInfoParams: PaymentInfoParams,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    card: Card,
    cardCvvNumber: String? = null
) {
    // Null card fields become empty strings rather than aborting. An explicit cardCvvNumber takes
    // precedence over the card's stored securityCode, so the sheet-entered CVV wins for logged-in
    // users.
    val encryptedCard = paymentInfoViewModel.encryptPaymentData(
        cardNumber = card.cardNumber.orEmpty(),
        expiryMonth = card.expiryMonth.orEmpty(),
        expiryYear = card.expiryYear.orEmpty(),
        cardCvvNumber = cardCvvNumber ?: card.securityCode.orEmpty(),
        encryptionKey = paymentInfoParams.paymentKey
    )

    // When encryptPaymentData returns null, placeOrder is skipped and this function reports
    // nothing to the caller.
    encryptedCard?.run {
        estimateDeliveryViewModel.placeOrder(
            adyenSdkManager = paymentInfoParams.adyenSdkManager,
            encryptedCard = this,
            selectedCard = card
        )
    }
}

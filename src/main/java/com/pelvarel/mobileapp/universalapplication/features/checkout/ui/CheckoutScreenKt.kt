/*
 * Builds the checkout screen in Compose from four view models: the main app model, estimate
 * delivery, payment info and the flx cash model. On entry it checks login, starts the account,
 * card, payment-method and address loads, and refreshes the cart when asked to. It then draws the
 * top bar, the delivery and item header, and the place-order section, with order-confirmation,
 * PayPal and error handling after them. PayPal runs through flags in the main state:
 * startPaypalCheckout sets "flow started", PayPalUi reacts to the dialog, cancelled, chosen and
 * success flags, and the screen marks a started but unfinished flow as cancelled. Placing an order
 * first checks isUpdatedResponse, which opens a "bag updated" dialog or places the order at once.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityGroup
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityHeading
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.getPaymentMethodsInfo
import com.pelvarel.mobileapp.universalapplication.paymentChosen
import com.pelvarel.mobileapp.universalapplication.setPaypalError
import com.pelvarel.mobileapp.universalapplication.setPaypalFlowStarted
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.fulfillmentTypes
import com.pelvarel.mobileapp.universalapplication.common.ui.ShowFullScreenError
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.checkout.Fulfillment
import com.pelvarel.mobileapp.universalapplication.features.checkout.PaypalCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.Products
import com.pelvarel.mobileapp.universalapplication.features.checkout.model.CheckoutParams
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PaymentMethodArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.ValidationResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.FlxCashState
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.dismissThirdPartyAlerts
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.fetchAccountInfo
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.onPlaceOrderClick
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.resetFailureMessage
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.resetPaymentFailure
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.resetPlaceOrderError
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.sendAnalyticsDataOnPaymentSelection
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setFlagForIsUpdatedResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setLoggedInStatus
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setPickupPersonError
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setPlaceOrderCtaLabel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setonNavEstimateDeliveryView
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.thirdPartyCompleteOrder
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.updatedAddresses
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.validateFields
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.CheckoutScreenContentStateWrapper
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.CheckoutScreenContentViewModelWrapper
import com.pelvarel.mobileapp.universalapplication.features.payment.state.PaymentInfoState
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import kotlinx.coroutines.flow.collectLatest

const val STR_MAXIMUM_DISPLAY_THRESHOLD = 34

/**
 * Default arguments resolve the three feature view models through Hilt, and the shipping address
 * model comes from the caller. Each state value is read again on every recomposition. The effects
 * below run the one-time loading, the payment-added listener and the PayPal abandonment check.
 */
@Composable
fun CheckoutScreen(
    viewModel: ShippingAddressViewModel,
    checkoutParams: CheckoutParams,
    checkoutNavigationCallback: CheckoutNavigationCallback,
    mainViewModel: MainViewModel,
    onAddPaymentClicked: (paymentMethodArgs: PaymentMethodArgs) -> Unit,
    estimateDeliveryViewModel: EstimateDeliveryViewModel = hiltViewModel<EstimateDeliveryViewModel>(),
    paymentInfoViewModel: PaymentInfoViewModel = hiltViewModel<PaymentInfoViewModel>(),
    flxCashCheckoutViewModel: FlxCashCheckoutViewModel = hiltViewModel<FlxCashCheckoutViewModel>()
) {

    // Passed on as a nullable Boolean, so calculateEffectiveEMEAUser treats anything but true as
    // "not flagged".
    val isNonNorthAmericanUser by estimateDeliveryViewModel.isNonNorthAmericanUser.collectAsState()
    val mainState: ShopLandingContentState = mainViewModel.currentAppState()
    val estimateDeliveryState: EstimateDeliveryState = estimateDeliveryViewModel.currentAppState()
    val paymentInfoViewState: PaymentInfoState = paymentInfoViewModel.currentAppState()
    val flxCashViewState: FlxCashState = flxCashCheckoutViewModel.currentAppState()

    // The user counts as EMEA when the flag is true or when the bag currency is a non-empty code
    // other than USD or CAD. For example, "EUR" gives true, and "usd" gives false unless the flag
    // is set. A null currency before the bag loads leaves the flag alone to decide.
    val isEMEAUser = calculateEffectiveEMEAUser(
        isNonNorthAmericanUser,
        estimateDeliveryState.updateBagResponse?.totalPrice?.currencyIso
    )

    onResumeAnalytics(AnalyticsScreenNames.CHECKOUT)

    // This runs once when the screen enters composition. The cart is refreshed only when the
    // shared data asks for it, or the saved-address list left "param_call_updated_cart" on this
    // entry, after the screen info load has been started.
    LaunchedEffect(Unit) {
        // checkLoggedIn is called before onLoadScreenInfo, which reads isLoggedIn from
        // mainViewModel.currentState.
        mainViewModel.checkLoggedIn()
        onLoadScreenInfo(estimateDeliveryViewModel, mainViewModel)
        // Because of the short-circuit ||, the "param_call_updated_cart" key is removed from the
        // saved state only when isCartRefreshNeeded() is false. Otherwise it stays in the handle.
        if (estimateDeliveryViewModel.commonData.isCartRefreshNeeded() ||
            checkoutNavigationCallback.navController?.currentBackStackEntry?.savedStateHandle
                ?.remove<String>("param_call_updated_cart") != null
        ) {
            estimateDeliveryViewModel.getUpdatedCart()
        }
    }

    // Read once per composition. The abandonment check below calls isPaypal() on this captured
    // value.
    val selectedPaymentType = SelectedPaymentManager.getSelectedPayment()
    val navController = checkoutNavigationCallback.navController

    // Listens for the payment method screen reporting that a payment method was added
    LaunchedEffect(navController) {
        // The key must match, letter for letter, the one the payment method screen writes. Writing
        // false back means the next emission is ignored, so one "added" signal resets the
        // analytics flag only once.
        checkoutNavigationCallback.navController?.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow("checkout_payment_method_avaialble", false)
            ?.collectLatest { isPaymentMethodAvailable ->
                if (isPaymentMethodAvailable) {
                    estimateDeliveryState.isPaymentAnalyticsCalled = false
                    checkoutNavigationCallback.navController?.currentBackStackEntry?.savedStateHandle
                        ?.set("checkout_payment_method_avaialble", false)
                }
            }
    }

    // Keyed on the bag response and the selected payment value, so it reruns whenever either one
    // changes.
    LaunchedEffect(
        estimateDeliveryState.updateBagResponse,
        SelectedPaymentManager.getSelectedPayment().value
    ) {
        // Payment-selection analytics are sent at most once while isPaymentAnalyticsCalled stays
        // true. The flag goes back to false on back navigation or when a payment method is
        // reported as added.
        if (!SelectedPaymentManager.getSelectedPayment().value.isNullOrEmpty() &&
            !estimateDeliveryState.isPaymentAnalyticsCalled
        ) {
            estimateDeliveryViewModel.sendAnalyticsDataOnPaymentSelection()
            estimateDeliveryState.isPaymentAnalyticsCalled = true
        }
        if (estimateDeliveryState.updateBagResponse != null) {
            // PayPal flow was started but never completed
            if (!mainState.paypalSuccessPayment && selectedPaymentType.isPaypal() && mainState.isPaypalFlowStarted) {
                mainViewModel.setPaypalCancelled(true)
                mainViewModel.setPaypalFlowStarted(false)
            }
        }
    }

    // This system back handler is always active. Only the top bar's back button follows
    // isBackDisabled.
    BackHandler {
        estimateDeliveryState.isPaymentAnalyticsCalled = false
        checkoutNavigationCallback.navigateBack()
    }

    // sessionReplayMask(true) on this column covers the whole checkout content.
    Column(
        modifier = Modifier
            .sessionReplayMask(true)
            .fillMaxSize()
            .background(FLTheme.colors.surface)
    ) {
        // The wrappers bundle the view models and their current states, so the content composable
        // takes two arguments instead of five.
        CheckoutScreenContent(
            checkoutNavigationCallback,
            checkoutParams,
            CheckoutScreenContentViewModelWrapper(estimateDeliveryViewModel, paymentInfoViewModel),
            CheckoutScreenContentStateWrapper(
                estimateDeliveryState,
                paymentInfoViewState,
                flxCashViewState
            ),
            onAddPaymentClicked,
            isEMEAUser
        )
    }

    // Emitted after the content column in the same parent. The two lambdas reset the
    // estimate-delivery failure message and dismiss the payment generic alert.
    ConfirmedOrderUi(
        estimateDeliveryState,
        paymentInfoViewState,
        checkoutNavigationCallback,
        { estimateDeliveryViewModel.resetFailureMessage() },
        { paymentInfoViewModel.dismissGenericAlert() }
    )

    // remember has no keys, so this callback keeps the view models and checkoutParams from the
    // first composition for as long as the screen stays composed.
    val paypalCallback = remember {
        getPaypalCallback(
            estimateDeliveryViewModel,
            paymentInfoViewModel,
            mainViewModel,
            checkoutParams
        )
    }

    // Before the bag loads, totalBalanceWithTax is null, and proceeding from the PayPal confirm
    // dialog then does nothing.
    PayPalUi(
        mainState,
        paypalCallback,
        estimateDeliveryState.updateBagResponse?.totalBalanceWithTax
    )

    // The failure goes to UIErrorHandler, and resetPaymentFailure is called in the same
    // composition pass.
    estimateDeliveryState.paymentFailure?.let {
        UIErrorHandler(it)
        estimateDeliveryViewModel.resetPaymentFailure()
    }
}

private fun calculateEffectiveEMEAUser(isNonNorthAmericanUser: Boolean?, currency: String?): Boolean {
    val isNonNorthAmericanCurrency = !currency.isNullOrEmpty() &&
            !currency.equals("USD", ignoreCase = true) &&
            !currency.equals("CAD", ignoreCase = true)
    return isNonNorthAmericanUser == true || isNonNorthAmericanCurrency
}

/**
 * The lambdas are passed by position, so their order must match CheckoutCallback's constructor. A
 * delivery-mode change with a null mode or a null code is ignored. Validation sends
 * paymentErrorMessage, or an empty string when it is null. This is called during composition
 * without remember, so it captures the estimateDeliveryState of that pass.
 */
private fun getCheckoutCallback(
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    onAddPaymentClicked: () -> Unit,
    estimateDeliveryState: EstimateDeliveryState
): CheckoutCallback {
    return CheckoutCallback(
        { cartDeliveryModes ->
            cartDeliveryModes?.deliveryModeCode?.let {
                estimateDeliveryViewModel.getUpdatedEstimateDelivery(it)
            }
        },
        {
            estimateDeliveryViewModel.setonNavEstimateDeliveryView(it)
        },
        { paymentType ->
            estimateDeliveryViewModel.setPlaceOrderCtaLabel(paymentType)
        },
        onAddPaymentClicked,
        {
            estimateDeliveryViewModel.getUpdatedCart()
        },
        {
            estimateDeliveryViewModel.setPickupPersonError(false)
        },
        { validationResult: ValidationResult ->
            estimateDeliveryViewModel.validateFields(
                validationResult.removeShippingAddressError,
                validationResult.removeBillingAddressError,
                validationResult.removePaymentError,
                estimateDeliveryState.paymentErrorMessage.orEmpty()
            )
        },
        {
            estimateDeliveryViewModel.setCheckoutView(it)
        }
    )
}

/**
 * Each lambda routes one PayPal event to the estimate-delivery, payment-info or main view model.
 * Like CheckoutCallback, the lambdas are positional and must follow PaypalCallback's parameter
 * order. The proceed lambda hands the total to startPaypalCheckout.
 */
private fun getPaypalCallback(
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    paymentInfoViewModel: PaymentInfoViewModel,
    mainViewModel: MainViewModel,
    checkoutParams: CheckoutParams
): PaypalCallback {
    return PaypalCallback(
        {
            estimateDeliveryViewModel.clearSelectedPayment()
        },
        {
            paymentInfoViewModel.updatePaypalEmail(it)
        },
        {
            mainViewModel.setPaypalCancelled(it)
        },
        {
            mainViewModel.paymentChosen(it)
        },
        {
            paymentInfoViewModel.isLoading(it)
        },
        {
            startPaypalCheckout(mainViewModel, checkoutParams, it)
        },
        {
            mainViewModel.setPaypalError(false)
        },
        {
            estimateDeliveryViewModel.setCheckoutView(it)
        }
    )
}

/**
 * Opens PayPal for [cartTotalPrice] (the checkout's confirm dialog and the bag's express PayPal
 * button both start it); the result comes back to mainViewModel as the PayPal listener.
 */
fun startPaypalCheckout(
    mainViewModel: MainViewModel,
    checkoutParams: CheckoutParams,
    cartTotalPrice: CartTotalPrice
) {
    // checkoutParams.mainActivity must be a FragmentActivity, or this cast throws
    // ClassCastException.
    val mainActivity = checkoutParams.mainActivity as FragmentActivity
    // Takes the key of the first payment method whose type is "PayPal", ignoring case, and uses it
    // to authorize BraintreeClient. With no such method, nothing starts and the flow-started flag
    // is left unchanged.
    val payPalKey = mainViewModel.paymentMethods.firstOrNull { paymentMethodInfo ->
        paymentMethodInfo.type.equals("PayPal", ignoreCase = true)
    }?.key
    if (payPalKey != null) {
        val braintreeClient = BraintreeClient(mainActivity, payPalKey)
        val payPalClient = PayPalClient(mainActivity, braintreeClient)
        // Tokenization results go to mainViewModel as the listener.
        payPalClient.setListener(mainViewModel)
        // The amount is the text form of cartTotalPrice.value, and the currency is
        // cartTotalPrice.currencyIso.
        val payPalCheckoutRequest = PayPalCheckoutRequest(cartTotalPrice.value.toString())
        payPalCheckoutRequest.currencyCode = cartTotalPrice.currencyIso
        // Braintree's "authorize" intent authorizes the payment without capturing it. The user is
        // also asked for a shipping address in PayPal.
        payPalCheckoutRequest.intent = "authorize"
        payPalCheckoutRequest.isShippingAddressRequired = true
        payPalClient.tokenizePayPalAccount(mainActivity, payPalCheckoutRequest)
        // Set after tokenization is launched. CheckoutScreen's effect later compares this flag
        // with paypalSuccessPayment to detect an abandoned flow.
        mainViewModel.setPaypalFlowStarted(true)
    }
}

/**
 * Runs once from the entry effect. It sets the logged-in status, fetches account info, loads saved
 * cards with the same login flag, requests payment methods from the main model, and then updates
 * addresses from the estimate model's own current login flag and bag response.
 */
private fun onLoadScreenInfo(
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    mainViewModel: MainViewModel
) {
    val shopLandingContentState = mainViewModel.currentState
    // The cast assumes the main view model's state is a ShopLandingContentState; any other type
    // throws ClassCastException.
    estimateDeliveryViewModel.setLoggedInStatus((shopLandingContentState as ShopLandingContentState).isLoggedIn)
    estimateDeliveryViewModel.fetchAccountInfo()
    estimateDeliveryViewModel.getUserSavedCardsAndUpdateSelectedPaymentManager(shopLandingContentState.isLoggedIn)
    mainViewModel.getPaymentMethodsInfo()
    estimateDeliveryViewModel.updatedAddresses(
        estimateDeliveryViewModel.currentState.isUserLoggedIn,
        estimateDeliveryViewModel.currentState.updateBagResponse
    )
}

/**
 * Lays out the top bar and, below it, a Box with the content column and a loading overlay. The
 * header and place-order section appear only after the bag response exists.
 */
@Composable
private fun ColumnScope.CheckoutScreenContent(
    checkoutNavigationCallback: CheckoutNavigationCallback,
    checkoutParams: CheckoutParams,
    checkoutScreenContentViewModelWrapper: CheckoutScreenContentViewModelWrapper,
    checkoutScreenContentStateWrapper: CheckoutScreenContentStateWrapper,
    onAddPaymentClicked: (paymentMethodArgs: PaymentMethodArgs) -> Unit,
    isEMEAUser: Boolean?
) {
    val updateBagResponse = checkoutScreenContentStateWrapper.estimateDeliveryState.updateBagResponse
    // Starts true, so the top bar back does nothing until PlaceOrderSection reports false through
    // its last callback.
    var isBackDisabled by remember { mutableStateOf(true) }
    val estimateDeliveryViewModel = checkoutScreenContentViewModelWrapper.estimateDeliveryViewModel
    val paymentInfoViewModel = checkoutScreenContentViewModelWrapper.paymentInfoViewModel
    val estimateDeliveryState = checkoutScreenContentStateWrapper.estimateDeliveryState
    val paymentViewState = checkoutScreenContentStateWrapper.paymentState
    val flxCashViewState = checkoutScreenContentStateWrapper.flxCashState

    CentreAlignedTopBar(onBack = { checkoutNavigationCallback.navigateBack() }, isBackDisabled)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column {
            HandleErrorState(estimateDeliveryState)

            HandlePlaceOrderError(
                estimateDeliveryState.isPlaceOrderError,
                estimateDeliveryState.failure,
                onDismiss = { estimateDeliveryViewModel.resetPlaceOrderError() }
            )

            val openBagUpdateCartDialog = remember { mutableStateOf(false) }
            // Closes the dialog, clears the selected payment and leaves checkout.
            val clearSelectedPaymentAndNavigateBack = {
                openBagUpdateCartDialog.value = false
                estimateDeliveryViewModel.clearSelectedPayment()
                checkoutNavigationCallback.navigateBack()
            }

            // Closes the dialog, then runs the place-order actions with the selected payment, the
            // payment key (or an empty string when it is null) and the Adyen manager.
            val onPlaceOrderClickCreditCard = {
                openBagUpdateCartDialog.value = false
                estimateDeliveryState.handlePlaceOrderActions(
                    checkoutParams.sheetContent,
                    checkoutParams.managerWrapper.googlePayManagerWrapper,
                    estimateDeliveryViewModel,
                    paymentInfoViewModel,
                    PaymentInfoParams(
                        SelectedPaymentManager.getSelectedPayment(),
                        paymentViewState.paymentKey.orEmpty(),
                        checkoutParams.managerWrapper.adyenSdkManager
                    ),
                    paymentViewState
                )
            }

            // Review bag, or dismissing the dialog, clears the selected payment and leaves
            // checkout. Checkout places the order.
            ShowReviewCartDialogue(
                openBagUpdateCartDialog.value,
                onDismiss = { clearSelectedPaymentAndNavigateBack() },
                onProceed = { onPlaceOrderClickCreditCard() }
            )

            if (estimateDeliveryState.updateBagResponse != null) {

                // There are three cases. Null means no pending decision, true opens the
                // bag-updated dialog, and false places the order at once. Both this and
                // setFlagForIsUpdatedResponse run directly in composition, not in an effect, so
                // any recomposition that still sees a non-null flag repeats them.
                estimateDeliveryState.isUpdatedResponse?.let { isUpdatedResponse ->
                    if (isUpdatedResponse) {
                        openBagUpdateCartDialog.value = true
                    } else {
                        onPlaceOrderClickCreditCard()
                    }
                    estimateDeliveryViewModel.setFlagForIsUpdatedResponse()
                }

                CheckoutHeader(
                    estimateDeliveryState,
                    checkoutNavigationCallback,
                    getCheckoutCallback(
                        estimateDeliveryViewModel,
                        {
                            // The add-payment action opens the payment method flow only when a bag
                            // response exists, and passes that response along.
                            updateBagResponse?.let {
                                onAddPaymentClicked(
                                    PaymentMethodArgs(
                                        updateBagResponse = it
                                    )
                                )
                            }
                        },
                        estimateDeliveryState
                    ),
                    estimateDeliveryViewModel.pelvaRelUrlLink,
                    checkoutParams.sheetContent,
                    isEMEAUser ?: false
                )

                // Resolved here in composable scope, because the click handler that uses it is not
                // composable.
                val paymentAddressError = getComposeLocalizedString(R.string.payment_address_error)

                PlaceOrderSection(
                    checkoutNavigationCallback,
                    estimateDeliveryViewModel.pelvaRelUrlLink,
                    estimateDeliveryState,
                    {
                        // Sends "directEbanking" when isSofort is set and "klarna_account"
                        // otherwise, with the Adyen manager, to thirdPartyCompleteOrder.
                        estimateDeliveryViewModel.thirdPartyCompleteOrder(
                            checkoutParams.managerWrapper.adyenSdkManager,
                            if (estimateDeliveryState.isSofort) "directEbanking" else "klarna_account"
                        )
                    },
                    {
                        estimateDeliveryViewModel.thirdPartyCompleteOrder(
                            checkoutParams.managerWrapper.adyenSdkManager,
                            "ideal"
                        )
                    },
                    {
                        estimateDeliveryViewModel.thirdPartyCompleteOrder(
                            checkoutParams.managerWrapper.adyenSdkManager,
                            "clearpay"
                        )
                    },
                    { estimateDeliveryViewModel.dismissThirdPartyAlerts() },
                    { estimateDeliveryViewModel.dismissThirdPartyAlerts() },
                    { estimateDeliveryViewModel.dismissThirdPartyAlerts() },
                    { estimateDeliveryViewModel.onPlaceOrderClick(paymentAddressError) },
                    { isBackDisabled = it }
                )
            }
        }

        // Box draws its children in order, so this indicator sits above the content. Estimate
        // loading counts only once the bag exists, while flx cash loading counts at any time.
        if ((estimateDeliveryState.isLoading && estimateDeliveryState.updateBagResponse != null) || flxCashViewState.isLoading) {
            Box(modifier = Modifier.fillMaxSize()) {
                ProgressIndicator()
            }
        }
    }
}

/**
 * Works out the two express flags, then draws the delivery estimate and the item list. The item
 * list fills the remaining height through weight(1f). When the fulfillment pair's second list has
 * one entry or none, both flags are true. With more entries, the message check runs only if a
 * meaningful delivery mode code is selected; without one, the message stays visible.
 */
@Composable
fun ColumnScope.CheckoutHeader(
    estimateDeliveryState: EstimateDeliveryState,
    checkoutNavCallback: CheckoutNavigationCallback,
    checkoutCallback: CheckoutCallback,
    appUrls: AppUrls,
    sheetContent: (bottomSheetContent: BottomSheetContent) -> Unit,
    isEMEAUser: Boolean
) {
    val fulfillmentLists = getFulfillmentLists(estimateDeliveryState.updateBagResponse)
    val expressShippingDeliveryAvailable: Boolean
    val expressDeliveryMessageVisible: Boolean
    if (fulfillmentLists.second.size > 1) {
        expressShippingDeliveryAvailable =
            isExpressShippingDeliveryAvailable(estimateDeliveryState)
        expressDeliveryMessageVisible = if (estimateDeliveryState.updateBagResponse?.selectedDeliveryModeCode.isMeaningful()) {
            isExpressDeliveryMessageVisible(estimateDeliveryState)
        } else {
            true
        }
    } else {
        expressShippingDeliveryAvailable = true
        expressDeliveryMessageVisible = true
    }
    BottomEstimateDeliveryView(checkoutCallback, estimateDeliveryState, expressShippingDeliveryAvailable)

    CheckOutSubItemView(
        estimateDeliveryState,
        checkoutCallback,
        checkoutNavCallback,
        CheckOutUIConfig(
            appUrls,
            expressDeliveryMessageVisible,
            isEMEAUser
        ),
        sheetContent,
        Modifier
            .background(FLTheme.colors.background)
            .weight(1f)
    )
}

/**
 * This checks that every cart item offers as many delivery modes as the cart-level
 * deliveryModeOptions list. For example, with 2 options, items holding 2 and 2 modes give true,
 * while 2 and 1 give false. It returns true for an empty item list. It returns false when the bag,
 * its items or its options are null.
 */
private fun isExpressShippingDeliveryAvailable(estimateDeliveryState: EstimateDeliveryState): Boolean {
    val cartItemDeliveryModesSize = estimateDeliveryState.updateBagResponse?.deliveryModeOptions
    estimateDeliveryState.updateBagResponse?.cartItems?.let { cartItems ->
        if (cartItems.isEmpty()) {
            return true
        }
        cartItems.forEach { it: CartItem ->
            if (cartItemDeliveryModesSize != null) {
                if (it.deliveryModes.size != (cartItemDeliveryModesSize.size)) {
                    return false
                }
            } else {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * This requires every item that has delivery modes to include one whose code exactly matches the
 * selected code, compared case-sensitively. Items without modes are skipped. For example, with
 * "EXP" selected, items with [STD, EXP] and [STD] give false. An empty item list gives true, and a
 * missing bag or item list gives false.
 */
private fun isExpressDeliveryMessageVisible(estimateDeliveryState: EstimateDeliveryState): Boolean {
    val selectedDeliveryModeCode = estimateDeliveryState.updateBagResponse?.selectedDeliveryModeCode

    estimateDeliveryState.updateBagResponse?.cartItems?.let { cartItems ->
        if (cartItems.isEmpty()) return true

        cartItems.forEach { it ->
            if (it.deliveryModes.isNotEmpty()) {
                it.deliveryModes.let { deliveryModes ->
                    run {
                        if (deliveryModes.isEmpty()) return false
                        var containsExpressDelivery = false
                        deliveryModes.forEach {
                            if (it.deliveryModeCode.equals(selectedDeliveryModeCode, ignoreCase = false)) {
                                containsExpressDelivery = true
                                // Leaves only the run block for the current item, so the loop
                                // moves on to the next cart item.
                                return@run
                            }
                        }
                        if (!containsExpressDelivery) return false
                    }
                }
            }
        }
        return true
    }
    return false
}

@Composable
fun HandleErrorState(estimateDeliveryState: EstimateDeliveryState) {
    estimateDeliveryState.fullScreenFailure?.let {
        ShowFullScreenError(it)
    }
}

@Composable
fun PayPalUi(
    mainState: ShopLandingContentState,
    paypalCallback: PaypalCallback,
    totalBalanceWithTax: CartTotalPrice? = null
) {
    // Only the first true flag is handled, in this order: error, cancelled, chosen, success. Each
    // branch calls its callbacks directly during composition, so they run again on every
    // recomposition while their flag stays set.
    when {
        mainState.showPaypalDialog -> {
            // On a PayPal error, the selected payment is cleared and loading stops. Dismissing the
            // error dialog resets the error flag.
            paypalCallback.clearSelectedPayment()

            paypalCallback.updateLoadingState(false)

            PaymentErrorDialog(paypalCallback.onDismissErrorDialog)
        }

        mainState.paypalCancelled -> {
            paypalCallback.clearSelectedPayment()

            // Resetting the cancelled flag lets later states reach the branches below.
            paypalCallback.updatePaypalCancelled(false)
            paypalCallback.updateLoadingState(false)
        }

        mainState.paymentWasChosen -> {
            ConfirmOpenPaypalDialog(
                paypalCallback.clearSelectedPayment,
                {
                    // The confirm dialog starts PayPal only when a total with tax is known.
                    totalBalanceWithTax?.let { it ->
                        paypalCallback.onProceedPayment(it)
                    }
                },
                paypalCallback.updatePaypalState,
                paypalCallback.updateLoadingState
            )
        }

        mainState.paypalSuccessPayment -> {
            paypalCallback.updateLoadingState(false)
            // On success, the PayPal email is stored and the main state's bag response, if any, is
            // forwarded.
            paypalCallback.updatePaypalEmail(mainState.paypalEmail)

            mainState.updateBagResponse?.let {
                paypalCallback.updateBagResponse(it)
            }
        }
    }
}

@Composable
fun ConfirmedOrderUi(
    estimateDeliveryState: EstimateDeliveryState,
    paymentState: PaymentInfoState,
    checkoutNavigationCallback: CheckoutNavigationCallback,
    onResetFailureMessage: () -> Unit,
    onDismissGenericAlert: () -> Unit
) {
    val context = LocalContext.current

    when {
        estimateDeliveryState.isOrderConfirmed -> {
            // Order fields come from orderResponse, and the product list comes from the bag's cart
            // items. The email falls back to an empty string, and products fall back to an empty
            // list when the bag is missing. Each product takes its first selected delivery mode,
            // which gives null code and name when none is selected, and the store display name, or
            // else the store name.
            val placeOrderData = PlaceOrderData(
                orderDate = estimateDeliveryState.orderResponse?.orderCreationDate,
                orderNumber = estimateDeliveryState.orderResponse?.orderNumber,
                email = estimateDeliveryState.orderResponse?.user?.email.orEmpty(),
                points = estimateDeliveryState.orderResponse?.points,
                flxId = estimateDeliveryState.orderResponse?.user?.flxId,
                currency = estimateDeliveryState.orderResponse?.orderPricing?.totalPrice?.currencyIso,
                discount = estimateDeliveryState.orderResponse?.orderPricing?.totalDiscounts?.value,
                orderTotal = estimateDeliveryState.orderResponse?.orderPricing?.totalPrice?.value,
                orderTotalWithTax = estimateDeliveryState.orderResponse?.orderPricing?.totalPriceWithTax?.value,
                paymentMethod = estimateDeliveryState.orderResponse?.payment?.capturedPayment?.cardType?.name,
                products = estimateDeliveryState.updateBagResponse?.cartItems?.map { cartItem ->
                    Products(
                        deliveryMode = cartItem.deliveryModes.firstOrNull { it.selected == true }
                            .let {
                                com.pelvarel.mobileapp.universalapplication.features.checkout.DeliveryMode(
                                    deliveryModeCode = it?.deliveryModeCode,
                                    name = it?.name
                                )
                            },
                        fulfillment = Fulfillment(
                            fulfillmentType = cartItem.fulfillmentType
                        ),
                        sku = cartItem.sku,
                        pickupStoreId = cartItem.deliveryPointOfService?.address?.addressId,
                        pickupLocationName = cartItem.deliveryPointOfService?.displayName
                            ?: cartItem.deliveryPointOfService?.name
                    )
                }.orEmpty(),
                firstName = estimateDeliveryState.orderResponse?.user?.firstName,
                userId = estimateDeliveryState.orderResponse?.user?.id
            )

            // Keyed on Unit, so navigation fires once while this branch stays in composition. It
            // fires again only if the branch leaves and re-enters.
            LaunchedEffect(Unit) {
                checkoutNavigationCallback.navigateToOrderConfirmedScreen(placeOrderData)
            }
        }

        estimateDeliveryState.isConfirmingOrder -> {

            ProgressIndicator(
                label = getComposeLocalizedString(R.string.confirming_order_text)
            )
        }

        // Shows the dialog when either a meaningful error message or the error flag is present.
        estimateDeliveryState.errorMessage.isMeaningful() || estimateDeliveryState.isError -> {

            GenericErrorDialog(true) {
                onDismissGenericAlert()
                onResetFailureMessage()
            }
        }

        paymentState.displayAdyenErrorAlert -> {

            GenericErrorDialog(true) {
                onDismissGenericAlert()
            }
        }
    }
}

@Composable
internal fun CentreAlignedTopBar(
    onBack: () -> Unit, isBackDisabled: Boolean
) {
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(R.string.checkout),
        actions = arrayListOf(),
        subtitle = null,
        showBack = true,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = FLTheme.materialColors.scheme.background,
            scrolledContainerColor = FLTheme.materialColors.scheme.background,
            navigationIconContentColor = FLTheme.materialColors.scheme.onBackground,
            titleContentColor = FLTheme.materialColors.scheme.onSurface
        ),
        onBackClick = if (isBackDisabled) {
            {}
        } else {
            onBack
        }
    )
}

@Composable
fun EstimatedDeliveryView(
    updateBagResponse: UpdateBagResponse?,
    checkoutCallback: CheckoutCallback,
    isExpressShippingDeliveryAvailable: Boolean
) {
    Column(
        modifier = Modifier
            .padding(top = FLTheme.dimens.mediumPadding, end = FLTheme.dimens.mediumPadding)
            .fillMaxWidth()
            .clickable {
                checkoutCallback.setonNavEstimateDeliveryView(true)
            }
    ) {
        Text(
            text = getComposeLocalizedString(R.string.estimated_delivery),
            modifier = Modifier.accessibilityTag("estimate_delivery_header"),
            color = FLTheme.colors.headerText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.bodySmall
        )
        Row(
            modifier = Modifier
                .padding(top = FLTheme.dimens.extraSmallPadding)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            updateBagResponse?.deliveryModeOptions?.find {
                it.selected == true
            }?.description?.let { description ->
                Text(
                    text = (getComposeLocalizedString(R.string.arrives_in) + " " + description).trim(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = FLTheme.dimens.extraSmallPadding)
                        .accessibilityTag("estimate_delivery_header")
                        .width(FLTheme.dimens.estimatedDeliveryTextWidth),
                    color = FLTheme.colors.secondaryText,
                    textAlign = TextAlign.Start,
                    style = FLTheme.typography.bodyLarge
                )
            }
            Icon(
                imageVector = PelvaRelIcons.arrowForward,
                contentDescription = null,
                modifier = Modifier.size(FLTheme.dimens.mediumPadding),
                tint = FLTheme.colors.iconTint
            )
        }

        if (!isExpressShippingDeliveryAvailable) {
            Text(
                text = getComposeLocalizedString(
                    R.string.error_msg_express_shipping
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .accessibilityTag("express_delivery_not_available"),
                color = FLTheme.colors.errorText,
                style = FLTheme.typography.bodySmall
            )
        }
    }
}

@Composable
fun StorePickupCardView(
    cartItem: CartItem,
    productImageUrl: String,
    isEMEAUser: Boolean
) {
    val allTextWithFontStyles = ArrayList<FLProductItemHorizontalTileTextParams>().apply {

        add(
            FLProductItemHorizontalTileTextParams(
                text = cartItem.name?.splitPair()?.first.toString(),
                style = FLTheme.typography.bodyMedium,
                color = FLTheme.colors.primaryText,
                modifier = Modifier.padding(bottom = FLTheme.dimens.extraSmallPadding)
            )
        )

        add(
            FLProductItemHorizontalTileTextParams(
                text = "${cartItem.size} ${cartItem.gender}",
                style = FLTheme.typography.bodySmall,
                color = FLTheme.colors.subtleTextColor,
                modifier = Modifier.padding(bottom = FLTheme.dimens.extraSmallPadding)
            )
        )

        val textQuantity = getComposeLocalizedString(
            R.string.cart_quantity,
            cartItem.quantity.toString()
        )
        add(
            FLProductItemHorizontalTileTextParams(
                text = textQuantity,
                style = FLTheme.typography.bodySmall,
                color = FLTheme.colors.subtleTextColor
            )
        )

        if (!cartItem.appliedPromotions.isNullOrEmpty()) {
            add(
                FLProductItemHorizontalTileTextParams(
                    text = buildAnnotatedString {
                        // Promotion descriptions are appended with no separator. For example, "A"
                        // and "B" become "AB".
                        cartItem.appliedPromotions?.forEach {
                            append(it.description)
                        }
                    }.text,
                    style = FLTheme.typography.caption,
                    color = FLTheme.materialColors.scheme.tertiary,
                    modifier = Modifier
                        .wrapContentHeight(Alignment.Bottom)
                        .padding(top = FLTheme.dimens.smallPadding)
                        .accessibilityTag("flx_member_only_text")
                )
            )
        }

        val priceText = buildAnnotatedString {
            append(cartItem.priceData?.formattedValue.toString())
            // EMEA users get the localized VAT text after the price, separated by a space.
            if (isEMEAUser) {
                append(" ")
                append(getComposeLocalizedString(R.string.vat_messaging_text))
            }
        }.text

        add(
            FLProductItemHorizontalTileTextParams(
                text = priceText,
                style = FLTheme.typography.bodySmall,
                color = FLTheme.colors.subtleTextColor,
                modifier = Modifier.padding(top = FLTheme.dimens.smallPadding)
            )
        )
    }

    FLProductItemHorizontalTile(
        FLProductItemHorizontalTileParams(
            borderColor = FLTheme.colors.imagePlaceholder,
            height = FLTheme.dimens.productImageSize,
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            modifier = Modifier
                .accessibilityGroup()
                .clickable {
                }
                .semantics {
                    role = Role.Button
                }
        ),
        FLProductItemHorizontalTileImageParams(
            "$productImageUrl${cartItem.sku}",
            null,
            FLTheme.colors.background,
            Pair(FLTheme.dimens.productImageSize, FLTheme.dimens.productImageSize),
            placeholder = painterResource(com.pelvarel.mobileapp.core.designsystem.R.drawable.full_card_image)
        ),
        allTextWithFontStyles
    )
}

@Composable
fun PickUpInStoreDeliveryStatus(deliverModes: String? = null) {
    val pollUpInHour = deliverModes ?: getComposeLocalizedString(
        R.string.pickup_in_2_hours_during_store_hours
    )

    FLText(
        pollUpInHour,
        Modifier
            .background(FLTheme.colors.surface)
            .padding(top = FLTheme.dimens.extraSmallPadding, bottom = FLTheme.dimens.smallPadding),
        FLTheme.typography.bodyMedium,
        FLTextParams(
            textColor = FLTheme.colors.greenCheckboxTintColor,
            maxLines = 5,
            contentDescription = pollUpInHour
        ),
        FLTextIconParams(
            painterResource(PelvaRelIcons.pickupStoreIcon),
            FLTheme.colors.greenCheckboxTintColor,
            null,
            FLTheme.dimens.extraSmallPadding,
            Modifier.size(FLTheme.dimens.smallIconSize)
        )
    )
}

@Composable
fun AddressSection(cartItem: CartItem, showStorePickupTitle: Boolean = true) {
    val storePointOfService = cartItem.deliveryPointOfService
    val displayName = storePointOfService?.displayName?.uppercase()

    Column {
        if (showStorePickupTitle) {
            Text(
                text = getComposeLocalizedString(R.string.store_pickup),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.smallPadding)
                    .accessibilityHeading(),
                color = FLTheme.colors.primaryText,
                style = FLTheme.typography.titleSmall
            )
        }
        Column {
            Row(
                modifier = Modifier.padding(top = FLTheme.dimens.extraSmallPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "$displayName",
                    modifier = Modifier
                        .padding(top = FLTheme.dimens.tinyPadding)
                        .sessionReplayMask(true),
                    style = FLTheme.typography.titleMedium
                )
            }
            Text(
                text = storePointOfService?.address?.formattedAddress.toString().replace(" ,", ""),
                modifier = Modifier.sessionReplayMask(true),
                style = FLTheme.typography.bodySmall
            )

            val selectedDeliveryMode = cartItem.deliveryModes.filter { it.selected == true }
            if (selectedDeliveryMode.isNotEmpty()) {
                val deliveryMode = selectedDeliveryMode[0].description
                deliveryMode?.let {
                    when (cartItem.fulfillmentType) {
                        "SHIP_TO_STORE" -> {
                            Text(
                                text = getComposeLocalizedString(R.string.store_pickup_suffix, it),
                                modifier = Modifier.padding(
                                    top = FLTheme.dimens.extraSmallPadding,
                                    bottom = FLTheme.dimens.smallPadding
                                ),
                                style = FLTheme.typography.bodyMedium
                            )
                        }

                        "PICKUP_IN_STORE" -> {
                            PickUpInStoreDeliveryStatus(deliverModes = it)
                        }

                        else -> {
                            // For other fulfillment types, ranges are reworded, so "3-5 days"
                            // becomes "3 to 5 days" inside the localized "available in" text.
                            Text(
                                text = getComposeLocalizedString(
                                    R.string.available_in,
                                    it.replace("-", " to ")
                                ),
                                modifier = Modifier.padding(
                                    top = FLTheme.dimens.extraSmallPadding,
                                    bottom = FLTheme.dimens.smallPadding
                                ),
                                style = FLTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            } else {
                PickUpInStoreDeliveryStatus()
            }
        }
    }
}


@Composable
private fun ShowReviewCartDialogue(
    openDialog: Boolean,
    onDismiss: () -> Unit,
    onProceed: () -> Unit
) {
    val txtTitle = getComposeLocalizedString(R.string.title_bag_updated)
    val txtMessage =
        getComposeLocalizedString(R.string.desc_bag_updated_description)
    val reviewCartBtnTitle = getComposeLocalizedString(R.string.text_review_bag)
    val checkOutBtnTitle = getComposeLocalizedString(R.string.checkout)

    FLAlertDialog(
        isVisible = openDialog,
        title = txtTitle,
        description = txtMessage,
        widthFraction = 0.99f,
        primaryButtonText = reviewCartBtnTitle,
        onPrimaryClick = { },
        secondaryButtonText = checkOutBtnTitle,
        onDismiss = {
            onDismiss()
        },
        onSecondaryClick = {
            onProceed()
        }
    )
}

@Preview
@Composable
private fun HandleUnrecoverableErrorPreview() {
    HandlePlaceOrderError(
        errorOccurred = true
    )
}


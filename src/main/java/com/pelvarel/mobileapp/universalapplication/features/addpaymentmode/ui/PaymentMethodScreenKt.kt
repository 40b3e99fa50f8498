/*
 * Renders a scrolling screen where the shopper picks how to pay for the bag: a gift card area,
 * saved and new credit cards, and one radio row for each supported provider found in the bag's
 * eligible payment types. PaymentMethodScreen works out which bag to show, starts the loading
 * effects, and packs states and view models into PaymentMethodViewUIData, which every lower
 * composable reads. A GiftCardPaymentStatus, built from the bag total and the first gift card's
 * balance, decides whether the card section, the remaining-amount row and the gift-card-aware
 * promotions appear. Row taps store the temporary choice through
 * estimateDeliveryViewModel.updateSelectedPayment. Confirm persists that choice, tells
 * MainViewModel whether it is PayPal, then pops the back stack.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.braintreepayments.api.PayPalMessagingPageType
import com.pelvarel.mobileapp.core.common.parseCurrency
import com.pelvarel.mobileapp.core.common.formatWithGrouping
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartGiftCardPaymentInfo
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.getClearpayLearnMoreData
import com.pelvarel.mobileapp.universalapplication.getPaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.paymentChosen
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.ClearpayComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.KlarnaComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.PaypalMessage
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.utils.GiftCardPaymentStatus
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.getPaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.isPaypal
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.persistSelectedPayment
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.updateSelectedPayment
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.AddCreditCardArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.payment.utils.hasKlarnaOrSofortPayment
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.SavedCardComponent
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityRole
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.setLoggedInStatus
import kotlin.math.absoluteValue

/**
 * Entry composable for the screen. The bag shown comes from AddPaymentState when the view model
 * holds one, and falls back to the updateBagResponse argument otherwise. The saved-state entry
 * read below can replace the view model's copy, and that copy then wins on later recompositions.
 * paymentViewModel defaults to a Hilt-provided instance, so callers normally pass only the
 * navigation lambdas and the shared view models.
 */
@Composable
fun PaymentMethodScreen(
    navController: NavController,
    onNavigate: () -> Unit,
    updateBagResponse: UpdateBagResponse?,
    navigateToAddGiftPaymentMode: () -> Unit,
    mainViewModel: MainViewModel,
    estimateDeliveryViewModel: EstimateDeliveryViewModel,
    paymentViewModel: AddPaymentViewModel = hiltViewModel()
) {
    // Both casts assume currentAppState returns these concrete state types; any other state type
    // throws ClassCastException during composition.
    val estimateDeliveryState =
        estimateDeliveryViewModel.currentAppState() as EstimateDeliveryState
    val uipaymentState = paymentViewModel.currentAppState() as AddPaymentState
    // The view model's bag takes precedence, so once setUpdateResponse has stored a bag, the
    // argument no longer affects what is shown.
    val updatedBagResponse = uipaymentState.updateBagResponse ?: updateBagResponse
    val localView = LocalView.current
    val accessibilityTitle = getComposeLocalizedString(AppResources.string.payment_method_screen_heading)
    // Keyed on Unit, so this runs once when the screen enters composition, not on every
    // recomposition. It announces the heading for screen readers and asks the view model whether
    // Clearpay messaging should show; clearpayPromotion later reads that flag as
    // shouldShowClearpayMessaging.
    LaunchedEffect(Unit) {
        localView.announceForAccessibility(accessibilityTitle)
        paymentViewModel.shouldShowClearPayMessaging()
    }
    // Side effect to initialize payment method when screen is first displayed
    LaunchedEffect(Unit) {
        // Get logged-in status from MainViewModel
        val isUserLoggedIn = (mainViewModel.currentState as ShopLandingContentState).isLoggedIn
        // The three calls run one after another in the same coroutine. The logged-in flag is
        // handed over first, then saved cards are requested for that status, then the selected
        // payment is initialised. The cast of mainViewModel.currentState assumes a
        // ShopLandingContentState.
        estimateDeliveryViewModel.setLoggedInStatus(isUserLoggedIn);
        // Fetch saved cards for logged-in users
        estimateDeliveryViewModel.getUserSavedCards(isUserLoggedIn)
        // Initialize selected payment
        estimateDeliveryViewModel.initiateSelectedPayment()
    }

    // Restarts only if navController changes. It reads a serialized bag left under
    // "add_payment_method_args" in the current back stack entry's saved state. A missing entry, a
    // missing key or an empty string all end as "", and deserialisation is skipped.
    LaunchedEffect(key1 = navController) {
        val savedState = navController.currentBackStackEntry?.savedStateHandle
        val serializedUpdateBagResponse =
            savedState?.get<String>("add_payment_method_args") ?: ""
        if (serializedUpdateBagResponse.isNotEmpty()) {
            val updatedBagItemFound =
                SerializationUtils.deserialize(
                    serializedUpdateBagResponse,
                    UpdateBagResponse.serializer()
                )
            // Storing the decoded bag in the view model makes it the source of updatedBagResponse
            // once the new state is emitted.
            paymentViewModel.setUpdateResponse(updatedBagItemFound)
        }
    }
    // Only the first gift card payment counts, and its balanceAmount is treated as the amount that
    // card has already paid.
    val paidBalance =
        updatedBagResponse?.cartPayments?.gfPaymentInfo?.giftCardPayment?.firstOrNull()?.balanceAmount?.value?.toDouble()
    val totalAmount = updatedBagResponse?.totalPriceWithTax?.value
    // Amount left to pay after the gift card. For example, a total of 100.0 with a gift balance of
    // 30 gives 70.0. With no gift card the full 100.0 is used, and with no total the result is
    // null.
    val basePlaceAmount = when {
        paidBalance != null && totalAmount != null -> totalAmount - paidBalance
        totalAmount != null -> totalAmount  // No gift card → show full amount
        else -> null
    }

    // The effect exists only while the amount is positive, and because it is keyed on the amount
    // it restarts whenever the amount changes. For example, a total of 80.0 with a balance of 80
    // gives 0.0, so nothing is requested. A balance of 50 gives 30.0, and learn-more data for 30.0
    // is requested if the bag has a Klarna or Sofort payment.
    if (basePlaceAmount != null && basePlaceAmount > 0) {
        LaunchedEffect(basePlaceAmount) {
            // The Klarna or Sofort check reads the merged updatedBagResponse, the same bag the
            // amount comes from.
            if (updatedBagResponse.hasKlarnaOrSofortPayment()) {
                paymentViewModel.getLearnMoreInfo(
                    amount = basePlaceAmount
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.main.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val title = getComposeLocalizedString(AppResources.string.payment_method_title)
        // The back arrow calls onNavigate rather than popping the stack itself, so the caller
        // decides where back leads. The bar shows no actions and no subtitle.
        CentreAlignedTopBarComponent(
            title = title,
            actions = listOf(),
            subtitle = null,
            showBack = true,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colorSchemes.main.surface,
                scrolledContainerColor = FLTheme.colorSchemes.main.surface,
                navigationIconContentColor = FLTheme.colorSchemes.main.navigationIcon,
                titleContentColor = FLTheme.colorSchemes.main.onSurface
            ),
            onBackClick = { onNavigate() }
        )

        // Bundles everything the child composables need into one argument instead of many separate
        // states and view models. The PayPal and Clearpay learn-more data are read from
        // MainViewModel on each recomposition of this block.
        val paymentViewUIData = PaymentMethodViewUIData(
            estimateDeliveryState = estimateDeliveryState,
            addPaymentState = uipaymentState,
            updateBagResponse = updatedBagResponse,
            navigateToAddGiftPaymentMode = navigateToAddGiftPaymentMode,
            estimateDeliveryViewModel = estimateDeliveryViewModel,
            paymentViewModel = paymentViewModel,
            paypalLearnMoreData = mainViewModel.getPaypalLearnMoreData(),
            clearpayLearnMoreData = mainViewModel.getClearpayLearnMoreData()
        )

        // The lambda passed as paymentMethodChosen reads SelectedPaymentManager when Confirm is
        // tapped, not when this line composes, so it reports the choice as it stands at tap time.
        PaymentMethodContent(paymentViewUIData, navController, { mainViewModel.paymentChosen(SelectedPaymentManager.getSelectedPayment().isPaypal()) })
    }
    // Shown while either view model reports loading. It is emitted after the scrolling Column
    // rather than inside it.
    if (uipaymentState.isLoading || estimateDeliveryState.isLoading) {
        ProgressIndicator()
    }
}

/**
 * Body of the screen inside the outer Column. It builds a GiftCardPaymentStatus from the bag total
 * and the first gift card balance, and uses it in three ways. Full or over coverage replaces the
 * card section with a GiftCard selection. Partial coverage adds the remaining-amount row. The
 * status is also passed down to the provider rows for the Klarna area.
 */
@Composable
fun ColumnScope.PaymentMethodContent(
    paymentViewUIData: PaymentMethodViewUIData, navController: NavController,
    paymentMethodChosen: () -> Unit
) {
    val updateBagResponse = paymentViewUIData.updateBagResponse
    val giftPaymentInfo = updateBagResponse?.cartPayments?.gfPaymentInfo
    val giftCardPayment = giftPaymentInfo?.giftCardPayment?.firstOrNull()
    val paidAmount = giftCardPayment?.balanceAmount?.value
    val totalAmount = updateBagResponse?.totalPriceWithTax?.value
    // Both amounts can be null here; every coverage branch below depends on the status fromAmounts
    // returns for them.
    val paymentStatus = GiftCardPaymentStatus.fromAmounts(totalAmount, paidAmount)

    // Gift card section
    if (giftPaymentInfo != null) {
        GiftCardSuccessView(
            giftPaymentInfo,
            updateBagResponse?.totalPriceWithTax?.value,
            {
                // Removes by the first card's number, passing "" when there is none. The
                // completion lambda does nothing.
                paymentViewUIData.paymentViewModel.removeGiftPaymentMode(
                    giftPaymentInfo.giftCardPayment?.firstOrNull()?.giftCardNumber ?: ""
                ) {}
            })
    } else {
        val addGiftCardLabel = getComposeLocalizedString(AppResources.string.add_gift_card)
        val addGiftCardAccessibilityLabel =
            getComposeLocalizedString(AppResources.string.add_gift_card_button_double_tap_to_activate)
        addPaymentRow(
            title = addGiftCardLabel,
            contentDesc = addGiftCardAccessibilityLabel,
            onClick = paymentViewUIData.navigateToAddGiftPaymentMode
        )
    }

    BackgroundSpacer()

    // When fully covered, hide credit card section.
    if (paymentStatus == GiftCardPaymentStatus.FullyCovered || paymentStatus == GiftCardPaymentStatus.OverCovered) {
        SelectedPaymentManager.setSelectedPayment(PaymentType.GiftCard)
    } else {

        val savedCards = paymentViewUIData.estimateDeliveryState.savedCards
        // Saved cards are marked selected from initializedTemporarilySelectedPayment, while the
        // provider rows use temporarilySelectedPayment. A selection that is not a CreditCard gives
        // a null card here.
        val selectedPaymentType =
            (paymentViewUIData.estimateDeliveryViewModel.currentState as EstimateDeliveryState).initializedTemporarilySelectedPayment
        val selectedCard = (selectedPaymentType as? PaymentType.CreditCard)?.card
        // Tapping a saved card wraps it in PaymentType.CreditCard and makes it the temporary
        // selection.
        savedCardsSection(savedCards, selectedCard,
            onClick = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    PaymentType.CreditCard(
                        it
                    )
                )
            })

        val addCardRowLabel =
            getComposeLocalizedString(AppResources.string.add_credit_debit_card)
        val addCardRowAccessibilityLabel =
            getComposeLocalizedString(AppResources.string.add_credit_debit_card_button_double_tap_to_activate)
        // Opens the add-card destination with AddCreditCardArgs(null).
        addPaymentRow(
            title = addCardRowLabel,
            contentDesc = addCardRowAccessibilityLabel,
            onClick = {
                navController.navigate(AddCreditCardArgs(null))
            }
        )
    }

    BackgroundSpacer()
    // Provider rows are drawn for every coverage status, including full and over coverage.
    paymentMethodOptions(paymentViewUIData, paymentStatus, navController)
    Spacer(modifier = Modifier.weight(1f))

    BackgroundSpacer()
    // The remaining amount is shown when the gift card covers only part of the total.
    if (paymentStatus == GiftCardPaymentStatus.PartialCovered) {
        remainingAmountRow(paidAmount = giftCardPayment, paymentViewUIData = paymentViewUIData)
    }

    val confirmCtaLabel = getComposeLocalizedString(AppResources.string.confirm)
    // On tap, three steps run in this order: the selection is persisted, the PayPal check is
    // reported through paymentMethodChosen, and the back stack is popped.
    PrimaryButton(
        text = confirmCtaLabel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(FLTheme.dimens.buttonPadding),
        shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = FLTheme.palette.primaryButtonBackground,
            contentColor = FLTheme.palette.primaryButtonContent
        ),
        onClick = {
            paymentViewUIData.estimateDeliveryViewModel.persistSelectedPayment()
            paymentMethodChosen()
            navController.popBackStack()
        }
    )
}

/**
 * Maps the bag's eligiblePaymentTypesForCart through getPaymentType and passes the result to
 * paymentMethodRows when it is not null. A null bag or null list leaves the Column empty, and an
 * empty list draws no rows.
 */
@Composable
fun paymentMethodOptions(
    paymentViewUIData: PaymentMethodViewUIData,
    paymentStatus: GiftCardPaymentStatus,
    navController: NavController
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val eligiblePaymentTypes =
            paymentViewUIData.updateBagResponse?.eligiblePaymentTypesForCart?.map { it.getPaymentType() }

        eligiblePaymentTypes?.let { paymentTypes ->
            paymentMethodRows(paymentTypes, paymentViewUIData, paymentStatus, navController)
        }
    }
}

/**
 * Draws one radio row for each supported provider found in paymentTypes. Row order is fixed by
 * this code, not by list order: GPay, Paypal, IDeal, then Klarna or Sofort, then Clearpay. Types
 * outside these produce no row. Each row's selected flag comes from temporarilySelectedPayment,
 * and each tap passes that row's type to updateSelectedPayment.
 */
@Composable
fun paymentMethodRows(
    paymentTypes: List<PaymentType>,
    paymentViewUIData: PaymentMethodViewUIData,
    paymentStatus: GiftCardPaymentStatus,
    navController: NavController
) {
    val context = LocalContext.current
    val selectedPaymentType =
        (paymentViewUIData.estimateDeliveryViewModel.currentState as EstimateDeliveryState).temporarilySelectedPayment
    if (PaymentType.GPay in paymentTypes) {

        val googlePayLabel = getComposeLocalizedString(AppResources.string.googlePay)
        val isSelected =
            selectedPaymentType is PaymentType.GPay

        // When selected, the spoken label is "selected, label". When unselected it is "unselected,
        // label, radio button", so the radio role is announced only for unselected rows. The
        // Paypal and IDeal rows below build their labels the same way.
        val accessibilityLabel =
            if (isSelected) {
                getComposeLocalizedString(AppResources.string.selected) + ", " + googlePayLabel
            } else {
                getComposeLocalizedString(AppResources.string.unselected) + ", " + googlePayLabel + ", " +
                        getComposeLocalizedString(AppResources.string.accessibility_radio_button)
            }

        paymentMethodRow(
            option = googlePayLabel,
            optionImage = DrawableResources.drawable.ic_gpay,
            contentDesc = accessibilityLabel,
            selected = isSelected,
            onOptionSelected = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    PaymentType.GPay
                )
            }
        )
    }
    if (PaymentType.Paypal in paymentTypes) {

        val paypalLabel = getComposeLocalizedString(AppResources.string.paypal)
        val isSelected =
            selectedPaymentType is PaymentType.Paypal

        val accessibilityLabel =
            if (isSelected) {
                getComposeLocalizedString(AppResources.string.selected) + ", " + paypalLabel
            } else {
                getComposeLocalizedString(AppResources.string.unselected) + ", " + paypalLabel + ", " +
                        getComposeLocalizedString(AppResources.string.accessibility_radio_button)
            }

        paymentMethodRow(
            option = paypalLabel,
            optionImage = AppResources.drawable.paypal,
            contentDesc = accessibilityLabel,
            selected = isSelected,
            onOptionSelected = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    PaymentType.Paypal
                )
            }
        )
    }
    if (PaymentType.IDeal in paymentTypes) {

        val iDealLabel = getComposeLocalizedString(AppResources.string.iDealPay)
        val isSelected =
            selectedPaymentType is PaymentType.IDeal

        val accessibilityLabel =
            if (isSelected) {
                getComposeLocalizedString(AppResources.string.selected) + ", " + iDealLabel
            } else {
                getComposeLocalizedString(AppResources.string.unselected) + ", " + iDealLabel + ", " +
                        getComposeLocalizedString(AppResources.string.accessibility_radio_button)
            }

        paymentMethodRow(
            option = iDealLabel,
            optionImage = AppResources.drawable.logo_ideal,
            contentDesc = accessibilityLabel,
            selected = isSelected,
            onOptionSelected = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    PaymentType.IDeal
                )
            }
        )
    }
    // Klarna and Sofort share one row, and Klarna wins when both are eligible. The row counts as
    // selected when either type is the temporary choice, so the radio stays checked even if the
    // stored type differs from the type this row would set.
    if (PaymentType.Klarna in paymentTypes || PaymentType.Sofort in paymentTypes) {
        val type =
            if (PaymentType.Klarna in paymentTypes) PaymentType.Klarna else PaymentType.Sofort

        // This uses getLocalizedString with the context rather than the compose helper. A Klarna
        // row shows klarna_text, and a Sofort row shows the online bank transfer string.
        val klarnaDescription =
            if (type == PaymentType.Klarna) getLocalizedString(AppResources.string.klarna_text, context) else getLocalizedString(
                AppResources.string.checkout_payment_online_bank_transfer,
                context
            )
        val isSelected =
            selectedPaymentType is PaymentType.Klarna || selectedPaymentType is PaymentType.Sofort

        // Both branches join the shared klarna string and the description with a space. Only the
        // unselected branch appends the radio role.
        val accessibilityLabel =
            if (isSelected) {
                getComposeLocalizedString(AppResources.string.selected) + ", " +
                        getComposeLocalizedString(AppResources.string.klarna) + " " +
                        klarnaDescription
            } else {
                getComposeLocalizedString(AppResources.string.unselected) + " " +
                        getComposeLocalizedString(AppResources.string.klarna) + " " +
                        klarnaDescription + ", " + getComposeLocalizedString(AppResources.string.accessibility_radio_button)
            }

        paymentMethodRow(
            option = klarnaDescription,
            optionImage = AppResources.drawable.klarna,
            contentDesc = accessibilityLabel,
            selected = isSelected,
            onOptionSelected = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    type
                )
            }
        )
        // The spacer, the Klarna learn-more component and PayPal messaging are drawn only inside
        // this branch, so a cart with neither Klarna nor Sofort shows none of them.
        Spacer(modifier = Modifier.height(FLTheme.dimens.sectionSpacing))
        // gift card edit section
        giftCardPaymentSection(paymentViewUIData, paymentStatus, navController)
    }
    if (PaymentType.Clearpay in paymentTypes) {
        val providerLabel = getComposeLocalizedString(AppResources.string.clearpay_text)
        val isSelected = selectedPaymentType is PaymentType.Clearpay
        // The prefix is selected or unselected, then the provider label and the radio role, so for
        // this row the role is announced in both states.
        val accessibilityLabel =
            (if (isSelected) {
                getComposeLocalizedString(AppResources.string.selected) + ","
            } else {
                getComposeLocalizedString(AppResources.string.unselected) + ", "
            }) + providerLabel + ", " + getComposeLocalizedString(AppResources.string.accessibility_radio_button)
        paymentMethodRow(
            option = providerLabel,
            optionImage = AppResources.drawable.clearpay,
            contentDesc = accessibilityLabel,
            selected = isSelected,
            onOptionSelected = {
                paymentViewUIData.estimateDeliveryViewModel.updateSelectedPayment(
                    PaymentType.Clearpay
                )
            }
        )

        Spacer(modifier = Modifier.height(FLTheme.dimens.itemSpacing))

        // The promotion is considered only when Clearpay is eligible; clearpayPromotion applies
        // its own amount and flag checks.
        clearpayPromotion(paymentViewUIData, navController)
    }
}

/**
 * One selectable provider row. The Row and the RadioButton both call onOptionSelected, so tapping
 * either one selects. The Row carries the composite contentDescription and the Text is hidden from
 * accessibility, so the label is not read a second time. The test tag includes the label, for
 * example "payment_row " followed by the option text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun paymentMethodRow(
    option: String,
    optionImage: Int,
    contentDesc: String,
    selected: Boolean,
    onOptionSelected: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.itemSpacing)
            .fillMaxWidth()
            .clickable(onClick = { onOptionSelected() })
            .withAccessibility()
            .semantics { contentDescription = contentDesc }
            .withTestTag("payment_row $option"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = { onOptionSelected() },
            colors = RadioButtonDefaults.colors(
                selectedColor = FLTheme.colors.radioSelected,
                unselectedColor = FLTheme.colors.radioUnselected,
                disabledSelectedColor = FLTheme.colors.radioDisabled,
                disabledUnselectedColor = FLTheme.colors.radioUnselected
            )
        )
        // optionImage must be a drawable resource id that painterResource accepts. The image's
        // description repeats the option text.
        Image(
            painter = painterResource(optionImage),
            contentDescription = option,
            modifier = Modifier.withTestTag("payment_card_icon")
        )
        Spacer(modifier = Modifier.width(FLTheme.dimens.itemSpacing))
        Text(
            text = option,
            color = FLTheme.colorSchemes.main.secondaryText,
            modifier = Modifier
                .withTestTag("payment_card_text")
                .semantics { invisibleToUser() }
        )
    }
}

/**
 * Lists saved cards in two passes: default-payment cards first, then the rest, each group keeping
 * its input order. filter and filterNot split on the same flag, so each card appears exactly once.
 * A card is highlighted when matchesDisplayInfo matches it against the selected card; a null
 * selection is passed to that check unchanged.
 */
@Composable
fun savedCardsSection(
    savedCards: List<Card>,
    selectedDisplayInfo: Card?,
    onClick: (Card) -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        savedCards.filter { it.defaultPayment }.forEach { card ->
            val isSelected = card.matchesDisplayInfo(selectedDisplayInfo)
            SavedCardComponent(card, isSelected) { onClick(card) }
        }
        savedCards.filterNot { it.defaultPayment }.forEach { card ->
            val isSelected = card.matchesDisplayInfo(selectedDisplayInfo)
            SavedCardComponent(card, isSelected) { onClick(card) }
        }

    }
}

/**
 * Shows the Clearpay promotion only when the bag has a total, the view model allows messaging, and
 * the total is above minAmount, with a null minimum counted as 0.0. For example, a minimum of 1.0
 * with a total of 40.0 shows it, and a total of 0.5 does not. The learn-more link opens the web
 * view with the tapped URL.
 */
@Composable
fun clearpayPromotion(paymentViewUIData: PaymentMethodViewUIData, navController: NavController) {
    val updateBagResponse = paymentViewUIData.updateBagResponse
    val totalBagAmount: Double? = updateBagResponse?.totalPriceWithTax?.value
    if (totalBagAmount != null) {
        val clearpayData = paymentViewUIData.clearpayLearnMoreData
        if (paymentViewUIData.addPaymentState.shouldShowClearpayMessaging && totalBagAmount > (clearpayData.minAmount
                ?: 0.0)
        ) {
            ClearpayComponent(
                appUrls = paymentViewUIData.paymentViewModel.appUrls,
                navigateToLearnMoreWebView = { navController.navigateToWebView(WebViewDataArgs(WebViewData(url = it)), null) }, totalBagAmount, clearpayLearnMoreData = clearpayData
            )
        }
    }
}

/**
 * Draws the Klarna learn-more component and PayPal messaging beneath the Klarna or Sofort row. The
 * first when shows KlarnaComponent for PartialCovered. The second shows it when no gift card
 * payment is applied. Both need learnMoreData in AddPaymentState and draw nothing without it.
 * paypalMessaging is then composed in every case and decides on its own whether to show anything.
 */
@Composable
fun giftCardPaymentSection(
    paymentViewUIData: PaymentMethodViewUIData,
    paymentStatus: GiftCardPaymentStatus,
    navController: NavController
) {
    val learnMoreInfo = paymentViewUIData.addPaymentState.learnMoreData
    when (paymentStatus) {
        GiftCardPaymentStatus.PartialCovered -> {
            learnMoreInfo?.let {
                KlarnaComponent(
                    navigateToKlarnaLearnMoreWebView = {
                        navController.navigateToWebView(WebViewDataArgs(WebViewData(url = it)), null)
                    },
                    learnMoreData = it
                )
            }
        }

        else -> {}
    }
    // Only the first gift card payment is considered, as in the amount calculations in the screen.
    val updatedgiftPayment =
        paymentViewUIData.updateBagResponse?.cartPayments?.gfPaymentInfo?.giftCardPayment?.firstOrNull()
    when (updatedgiftPayment) {
        // No gift card applied: show the Klarna component
        null -> {
            learnMoreInfo?.let {
                KlarnaComponent(
                    navigateToKlarnaLearnMoreWebView = {
                        navController.navigateToWebView(WebViewDataArgs(WebViewData(url = it)), null)
                    },
                    learnMoreData = it
                )
            }
        }
    }

    // paypal messaging
    paypalMessaging(updatedgiftPayment, paymentViewUIData)

}

// Only show PayPal messaging when the amount is > 0
@Composable
fun paypalMessaging(
    updatedgiftPayment: CartGiftCardPaymentInfo?,
    paymentViewUIData: PaymentMethodViewUIData
) {
    // Works out the amount PayPal messaging advertises: the total minus the gift balance, or the
    // total alone when there is no balance. For example, a total of 60.0 with a balance of 25
    // gives 35.0, which is shown. A balance of 60 gives 0.0, and no total gives null; both stay
    // hidden. The message uses the checkout page type and the selected country code.
    val updateBagResponse = paymentViewUIData.updateBagResponse
    val totalBagAmount = updateBagResponse?.totalPriceWithTax?.value
    val giftCardBalance = updatedgiftPayment?.balanceAmount?.value?.toDouble()
    val remainingBalance = when {
        giftCardBalance != null && totalBagAmount != null -> totalBagAmount - giftCardBalance
        else -> totalBagAmount
    }
    if (remainingBalance != null && remainingBalance > 0) {
        PaypalMessage(
            remainingBalance,
            paymentViewUIData.paypalLearnMoreData,
            PayPalMessagingPageType.CHECKOUT,
            paymentViewUIData.estimateDeliveryViewModel.selectedCountryCode()
        )
    }
}

/**
 * A row with a plus icon and a label, used for both the add-gift-card and the add-card entries, so
 * both share the "add_card_row" test tag. The row's contentDescription carries the double-tap
 * hint. The icon has a null description, so it is not announced.
 */
@Composable
fun addPaymentRow(title: String, contentDesc: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.sectionSpacing, vertical = FLTheme.dimens.rowVerticalPadding)
            .semantics { contentDescription = contentDesc }
            .clickable(onClick = { onClick() })
            .withTestTag("add_card_row"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.withTestTag(Icons.Default.Add.name)
        )
        Spacer(modifier = Modifier.width(FLTheme.dimens.itemSpacing))
        Text(
            text = title, style = FLTheme.typography.body,
            modifier = Modifier
                .withTestTag("add_card_text")
                .withAccessibilityRole()
        )
    }
}

/**
 * Remaining-amount line for partial gift card coverage. The amount is the bag total minus the
 * first gift card balance. The currency symbol is parsed from the balance's formattedValue, and
 * "$" is used when parsing gives null. For example, a total of 50.0 with a balance of 20 gives
 * 30.0, shown as the symbol followed by the grouped number.
 */
@Composable
fun remainingAmountRow(
    paidAmount: CartGiftCardPaymentInfo?,
    paymentViewUIData: PaymentMethodViewUIData
) {
    val context = LocalContext.current
    val remainingText = paidAmount?.balanceAmount?.formattedValue
    val iSystemCurrency = remainingText.parseCurrency()
    val amountValue = paidAmount?.balanceAmount?.value?.toDouble()
    val totalPriceValue = paymentViewUIData.updateBagResponse?.totalPriceWithTax?.value
    val remainingPlaceOrderValue =
        if (amountValue != null && totalPriceValue != null) {
            totalPriceValue - amountValue
        } else null
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.sectionSpacing),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = getComposeLocalizedString(AppResources.string.remaining_amount),
            color = FLTheme.colorSchemes.main.secondaryText,
            modifier = Modifier.semantics {
                // The spoken text passes the raw Double through toString, so it reads the
                // unformatted number, and 0.0 when the remaining value is null.
                contentDescription =
                    context.getString(AppResources.string.remaining_amount) + ", " +
                            context.getString(AppResources.string.balance_amount_text, (remainingPlaceOrderValue ?: 0.0).toString())
            },
            style = FLTheme.typography.body
        )
        // absoluteValue drops the sign before grouping, so a negative difference is shown as a
        // positive figure. When the remaining value is null, formatWithGrouping receives null, and
        // the text is whatever that extension returns for null.
        Text(
            text = (iSystemCurrency?.symbol ?: "$") +
                    remainingPlaceOrderValue?.absoluteValue.formatWithGrouping(),
            color = FLTheme.colorSchemes.main.primaryText,
            style = FLTheme.typography.amount
        )
    }
}

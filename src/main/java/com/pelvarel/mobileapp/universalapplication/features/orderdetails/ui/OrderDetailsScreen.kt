/*
 * Renders an order's details. On entry it loads the order through the view model, using a guest
 * lookup by order number and email or a signed-in lookup by order number alone, and logs a screen
 * view. OrderDetailsScreen stacks a loading indicator, OrderDetailsContent, an optional
 * ready-for-pickup block and a returns block, the last two chosen from each line item's
 * fulfillment progress. OrderDetailsContent adds the top bar and, once a response is in state, the
 * pickup section, the order summary and PaymentSection. PaymentSection lists one
 * PaymentAuthorizationItem per authorization and then BillingAddressSection. Every section reads
 * the same OrderDetailsState handed down from the screen and navigates with the shared
 * NavController.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.orderdetails.model.OrderDetailsArgs
import com.pelvarel.mobileapp.core.data.orderdetails.model.PaymentAuthorization
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentType
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSummaryParams
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSummaryScreen
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toOrderSummaryUI
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.StorePickupProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.toFulfillmentProgress
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

/**
 * Screen entry point. Both view models default to Hilt instances, and orderDetailsArgs supplies
 * the order number, the guest email and whether the user came from the order list.
 */
@Composable
fun OrderDetailsScreen(
    navController: NavController,
    orderDetailsArgs: OrderDetailsArgs,
    viewModel: OrderDetailsViewModel = hiltViewModel(),
    mainViewModel: MainViewModel = hiltViewModel()
) {
    // State is collected against the current lifecycle, so each new value the view model emits
    // recomposes the screen.
    val state = viewModel.collectAppStateWithLifecycle(lifecycle = LocalLifecycleOwner.current.lifecycle)
    // Plain local flag that the launch effect sets from the session manager and that is handed to
    // OrderDetailsContent as hasSession.
    var hasSession = false
    // A missing order number or email becomes an empty string, so the fetch calls and analytics
    // always get non-null text.
    val orderNumber = orderDetailsArgs.orderNumber ?: ""
    val userEmail = orderDetailsArgs.userEmail ?: ""

    // Keyed on the order number, so the fetch and the screen tracking run once on first
    // composition and again only if a different order number arrives.
    LaunchedEffect(key1 = orderNumber) {
        hasSession = mainViewModel.userEventParams.sessionDataManager.isLoggedIn()
        // Guests have no account to load orders from, so their lookup also needs the email from
        // the arguments. Signed-in users are looked up by order number alone.
        if (!hasSession) {
            viewModel.fetchOrderDetailsGuestUser(orderNumber, userEmail)
        } else {
            viewModel.fetchOrderDetails(orderNumber)
        }

        // The screen name embeds the order number. For example, order 1234 is logged as "Account:
        // Orders: 1234". StorePickupSection builds the same text for product-click tracking.
        viewModel.trackOrderManagementScreen(screenName = "Account: Orders: $orderNumber")
    }

    val context = LocalContext.current
    // The title and content description for each returns link are built up front. They are then
    // used as remember keys, so the click lambdas are rebuilt only when these strings change.
    val returnAndExchangesTitle = getLocalizedString(R.string.return_and_exchanges_webview_title, context)
    // The same content-description template is used for both links, so the two descriptions differ
    // only in the title passed with the "%@" token.
    val returnAndExchangesContentDescription = getLocalizedFormat(
        R.string.title_webView_component_content_descrition,
        context,
        "%@",
        returnAndExchangesTitle
    )

    val returnPolicyTitle = getComposeLocalizedString(resId = R.string.return_policy_webview_title)
    val returnPolicyContentDescription = getLocalizedFormat(
        R.string.title_webView_component_content_descrition,
        context,
        "%@",
        returnPolicyTitle
    )

    // The indicator is composed alongside the column below rather than replacing it, so any
    // content already in state stays in the layout while loading.
    if (state.value.isLoading) {
        ProgressIndicator()
    }

    // The outer column owns the vertical scroll for the whole screen, including the content block
    // and both optional sections below it.
    Column(
        modifier = Modifier
            .background(
                color = FLTheme.palette.background,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center
    ) {
        // Back navigation goes through navigateUpSafely rather than a raw navigateUp.
        OrderDetailsContent(
            navigateBack = navController::navigateUpSafely,
            orderDetailsState = state.value,
            orderDetailsViewModel = viewModel,
            navController = navController,
            orderNumber = orderNumber,
            hasSession = hasSession,
            mainViewModel = mainViewModel,
            isFromOrderList = orderDetailsArgs.isFromOrderList
        )

        // Shown when at least one line item maps to the ReadyForPickup progress. For example, two
        // items that are Shipped and ReadyForPickup show the section, and a null or empty list
        // shows nothing.
        state.value.orderDetailResponse?.lineItems?.let {
            if (it.isNotEmpty() && it.any { lineItem ->
                    lineItem.toFulfillmentProgress() is StorePickupProgress.ReadyForPickup
                }) {
                readyForPickUpSection(orderNumber)
            }
        }

        // Progress states in which the returns section is offered: items ready for pickup,
        // shipped, picked up or fulfilled, across both store pickup and delivery progress types.
        val fulfillmentProgressList = listOf(
            StorePickupProgress.ReadyForPickup,
            StorePickupProgress.Shipped,
            DeliveryProgress.Shipped,
            StorePickupProgress.PickedUp,
            DeliveryProgress.Fulfilled
        )

        // Returns are offered when at least one line item's progress is in the list above. An
        // order whose items are all in other states gets no returns block.
        state.value.orderDetailResponse?.lineItems?.let {
            if (it.isNotEmpty() && it.any { lineItem ->
                    fulfillmentProgressList.contains(lineItem.toFulfillmentProgress())
                }) {
                // Separates the returns block from the content above with the theme's section
                // spacing.
                Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))
                // Both links open the help centre's returns category, each with its own title and
                // content description (compiled forms: CallbackAction kind 16, ActionDispatchFunction kind 13).
                ReturnsAndExchangesSection(
                    upc = orderNumber,
                    orderId = userEmail,
                    onStartNowClicked = remember(
                        viewModel,
                        returnAndExchangesTitle,
                        returnAndExchangesContentDescription,
                        navController
                    ) {
                        { _, _ ->
                            navController.navigateToWebView(
                                WebViewDataArgs(
                                    WebViewData(
                                        "https://help.shop.example/hc/en-us/categories/360002217553",
                                        returnAndExchangesTitle,
                                        returnAndExchangesContentDescription
                                    )
                                ),
                                null
                            )
                        }
                    },
                    onReturnClicked = remember(
                        viewModel,
                        returnPolicyTitle,
                        returnPolicyContentDescription,
                        navController
                    ) {
                        {
                            // The return-policy link opens the web view with its own title and
                            // description, and no extra navigation options are passed in the
                            // second argument.
                            navController.navigateToWebView(
                                WebViewDataArgs(
                                    WebViewData(
                                        "https://help.store.example/hc/en-us/categories/360002217553",
                                        returnPolicyTitle,
                                        returnPolicyContentDescription
                                    )
                                ),
                                null
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Builds the top bar, then the order body only when a response is present. A failure is rendered
 * independently, so an error and loaded content can appear together.
 */
@Composable
fun OrderDetailsContent(
    navigateBack: () -> Unit,
    orderDetailsState: OrderDetailsState,
    orderDetailsViewModel: OrderDetailsViewModel,
    navController: NavController,
    orderNumber: String,
    hasSession: Boolean = false,
    mainViewModel: MainViewModel,
    isFromOrderList: Boolean = false
) {
    val context = LocalContext.current
    // LocationUtils is created on each recomposition from the current context, and the region
    // check reads the main view model's data store utility.
    val locationUtil = LocationUtils(context)
    // The region flag is passed to the order summary as isEMEAUser.
    val isEMEAUser = locationUtil.isNonNorthAmericanUser(mainViewModel.dataStoreUtility)
    // The top bar always shows a back button wired to navigateBack, and its container uses the
    // surface colour whether scrolled or not.
    CentreAlignedTopBarComponent(
        title = getComposeLocalizedString(R.string.order_details_title),
        arrayListOf(),
        subtitle =
            getComposeLocalizedString(R.string.ic_content_description_back),
        showBack = true,
        onBackClick = navigateBack,
        textStyle = FLTheme.typography.appBarTitle,
        actionIconMaxWidth = FLTheme.colorSchemes.base.primaryText,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FLTheme.colorSchemes.base.surface,
            scrolledContainerColor = FLTheme.colorSchemes.base.surface,
            navigationIconContentColor = FLTheme.colorSchemes.base.iconPrimary,
            titleContentColor = FLTheme.colorSchemes.base.primaryText
        )
    )

    Column(
        modifier = Modifier
            .background(color = FLTheme.palette.background, shape = RectangleShape)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center
    ) {
        // Everything in this block needs the loaded response, so nothing but the top bar and any
        // error appears before the fetch returns.
        orderDetailsState.orderDetailResponse?.let {
            // The pickup and delivery section comes first, then the order summary mapped from the
            // same response, then the payment section.
            StorePickupSection(orderDetailsState, orderDetailsViewModel, navController, orderNumber, isFromOrderList)
            // The summary is reused from the bag feature with its sheet and price-change callbacks
            // remembered as empty lambdas. Hyperlinks and VAT messaging are turned off, and
            // isFTLFlow is passed as true.
            OrderSummaryScreen(
                summaryParams = OrderSummaryParams(
                    orderSummaryUIObject = it.toOrderSummaryUI(context),
                    sheetContent = remember {
                        {
                        }
                    },
                    priceChanged = remember(orderDetailsState) {
                        {
                        }
                    },
                    isHyperlinkVisible = false,
                    isEMEAUser = isEMEAUser,
                    shouldShowVatMessaging = false
                ),
                isFTLFlow = true
            )
            PaymentSection(orderDetailsState, orderDetailsViewModel)
        }
        // Failures are handed to the shared UI error handler whether or not a response is also
        // present.
        orderDetailsState.failure?.let {
            UIErrorHandler(failure = it)
        }
    }
}

/**
 * Payment block: an optional payment-method card listing every authorization, followed by the
 * billing address section.
 */
@Composable
fun PaymentSection(
    orderDetailsState: OrderDetailsState,
    orderDetailsViewModel: OrderDetailsViewModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = FLTheme.palette.background,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = FLTheme.palette.background,
                    shape = RectangleShape
                )
                .padding(FLTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.Top
        ) {
            // The title and card appear only when the response has a non-null authorizations list.
            // An empty list still shows the title with an empty card.
            orderDetailsState.orderDetailResponse?.payment?.authorizations?.let { authorizations ->
                Text(
                    text = getComposeLocalizedString(resId = R.string.payment_method),
                    style = FLTheme.typography.sectionTitle,
                    color = FLTheme.palette.primaryText,
                )
                // Spacer sized by top padding, giving item spacing between the section title and
                // the card.
                Spacer(Modifier.padding(top = FLTheme.dimens.itemSpacing))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = FLTheme.palette.surface,
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .padding(FLTheme.dimens.contentPadding)
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Each authorization gets its own row. The item reads the full state as
                        // well, so it can tell whether more than one authorization exists.
                        authorizations.forEach { authorization ->
                            PaymentAuthorizationItem(
                                orderDetailsViewModel = orderDetailsViewModel,
                                orderDetailsState = orderDetailsState,
                                authorization = authorization
                            )
                        }
                    }
                }
            }
            // Rendered even when authorizations are null. The section itself decides whether to
            // show the billing address.
            BillingAddressSection(orderDetailsState)
        }
    }
}

/**
 * Builds one payment row with an icon and a label. It resolves the payment type against the
 * configured allowed types, derives the visible title and the spoken description, and picks an
 * icon, using the card brand for credit cards.
 */
@Composable
fun PaymentAuthorizationItem(
    orderDetailsViewModel: OrderDetailsViewModel,
    orderDetailsState: OrderDetailsState,
    authorization: PaymentAuthorization?
) {
    val context = LocalContext.current
    // Shared "ending in" label, used in both the visible credit-card title and its spoken
    // description.
    val textEndingIn =
        context.getString(R.string.text_ending_in)
    // The match ignores case, and a null authorization or payment type gives false, so such rows
    // take the non-card path.
    val isCreditCard = authorization?.paymentType.equals("CREDITCARD", true)

    val paymentTypeConfig = orderDetailsViewModel.orderPaymentTypeConfig
    val paymentTypeList = paymentTypeConfig.allowedPaymentTypes
    // Only types listed in the view model's allowed payment types can match, compared by enum name
    // ignoring case. Any other type leaves paymentType null, which gives an empty title and the
    // default icon.
    var paymentType =
        paymentTypeList.find { it.toString().equals(authorization?.paymentType, true) }
    // For credit cards this display value names the brand and is used twice: at the front of the
    // spoken description and to look the card brand up again for the icon.
    val cardTypeDisplay = authorization?.attributes?.cardTypeDisplay
    val cardTitle = if (!isCreditCard) {
        // The comparison is by enum ordinal, shifted by one on both sides, and a null paymentType
        // falls to the else branch. For example, GIFTCARD resolves to the gift card string and an
        // unmatched type resolves to an empty title.
        when (paymentType?.ordinal?.plus(1)) {
            OrderPaymentType.GIFTCARD.ordinal.plus(1) ->
                getLocalizedString(R.string.gift_card, context)

            OrderPaymentType.GOOGLE_PAY.ordinal.plus(1) ->
                getLocalizedString(R.string.googlePay, context)

            // Both Klarna variants share a single label.
            OrderPaymentType.KLARNA_PAY_NOW.ordinal.plus(1),
            OrderPaymentType.KLARNA_PAY_LATER.ordinal.plus(1),
            -> getLocalizedString(R.string.klarna, context)

            OrderPaymentType.PAYPAL_VAULTED.ordinal.plus(1) ->
                getLocalizedString(R.string.payPal, context)

            OrderPaymentType.IDEAL_PAY_NOW.ordinal.plus(1) ->
                getLocalizedString(R.string.iDealPay, context)

            else -> ""
        }
    } else {
        "$textEndingIn ${authorization?.attributes?.cardLast4}"
    }

    // Credit cards are announced with their card type in front of the visible text
    val cardDescription = if (isCreditCard) {
        "$cardTypeDisplay $textEndingIn ${authorization?.attributes?.cardLast4}"
    } else {
        // Non-card payments use the same text for the visible title and the spoken description.
        cardTitle
    }

    // A credit-card authorization is refined to its brand entry, such as a cardTypeDisplay of
    // "visa" matching VISA, so the icon shows the brand. If no allowed type matches the display
    // value, paymentType becomes null and the icon falls back.
    if (paymentType != null && paymentType == OrderPaymentType.CREDITCARD) {
        paymentType =
            paymentTypeList.find { it.toString().equals(cardTypeDisplay, true) }
    }

    // Icons use the same ordinal-plus-one comparison as the title, and both Klarna variants share
    // one icon.
    val paymentMethodIcon = when (paymentType?.ordinal?.plus(1)) {
        OrderPaymentType.MASTERCARD.ordinal.plus(1) -> {
            PelvaRelIcons.masterCard
        }

        OrderPaymentType.VISA.ordinal.plus(1) -> {
            PelvaRelIcons.visa
        }

        OrderPaymentType.GIFTCARD.ordinal.plus(1) -> {
            PelvaRelIcons.giftCard
        }

        OrderPaymentType.GOOGLE_PAY.ordinal.plus(1) -> {
            PelvaRelIcons.googlePay
        }

        OrderPaymentType.KLARNA_PAY_NOW.ordinal.plus(1),
        OrderPaymentType.KLARNA_PAY_LATER.ordinal.plus(1),
        -> {
            PelvaRelIcons.klarna
        }

        OrderPaymentType.DISCOVER.ordinal.plus(1) -> {
            PelvaRelIcons.discover
        }

        OrderPaymentType.PAYPAL_VAULTED.ordinal.plus(1) -> {
            PelvaRelIcons.payPal
        }

        OrderPaymentType.AMEX.ordinal.plus(1) -> {
            PelvaRelIcons.amex
        }

        OrderPaymentType.JCB.ordinal.plus(1) -> {
            PelvaRelIcons.jcb
        }

        OrderPaymentType.IDEAL_PAY_NOW.ordinal.plus(1) -> {
            PelvaRelIcons.iDeal
        }

        OrderPaymentType.DINERS.ordinal.plus(1) -> {
            PelvaRelIcons.diners
        }

        else -> {
            // Unmatched or null types, including a CREDITCARD whose brand could not be resolved,
            // fall back to the Visa icon.
            PelvaRelIcons.visa
        }
    }

    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has no plain content description. Its semantics carry the card description
        // instead, so for example a Visa card ending in 4242 is announced with the brand in front
        // of the "ending in" text.
        Image(
            painterResource(paymentMethodIcon),
            contentDescription = null,
            modifier = Modifier.semantics {
                contentDescription = cardDescription
            }
        )
        Spacer(Modifier.padding(start = FLTheme.dimens.horizontalSpacing))
        // Credit cards always show their "ending in" text. Other types show a label only when the
        // title resolved to a non-empty string, so an unknown type shows the icon alone.
        if (isCreditCard || cardTitle.isNotEmpty()) {
            Text(
                text = cardTitle,
                modifier = Modifier.semantics {},
                style = FLTheme.typography.body,
                color = FLTheme.palette.primaryText,
            )
        }
    }
    // Counts all authorizations in the state, not just this one, so rows get trailing spacing only
    // when the order has more than one payment. The spacing is added after every row, the last one
    // included.
    val authorizationCount = orderDetailsState.orderDetailResponse?.payment?.authorizations?.size
    if (authorizationCount != null) {
        if (authorizationCount > 1) {
            Spacer(Modifier.height(FLTheme.dimens.itemSpacing))
        }
    }
}

/**
 * Shows the billing contact's name and address unless every payment on the order is a gift card.
 */
@Composable
fun BillingAddressSection(
    orderDetailsState: OrderDetailsState
) {
    // The billing section title is hidden from accessibility services, while the name and address
    // below stay readable.
    val orderDetailResponse = orderDetailsState.orderDetailResponse
    // The billing address is hidden only when every payment is a gift card
    val isGiftCardOnly = orderDetailResponse?.payment?.authorizations?.all {
        // all() ignores case here. It returns true for an empty list, so an order with no
        // authorizations hides the address, while a null list falls back to false and shows it.
        it.paymentType.equals("GIFTCARD", true)
    } ?: false
    if (!isGiftCardOnly) {
        // Top padding separates this title from the payment card above.
        Text(
            text = getComposeLocalizedString(resId = R.string.billing_info),
            modifier = Modifier
                .padding(top = FLTheme.dimens.contentPadding)
                .hideFromAccessibility(),
            style = FLTheme.typography.sectionTitle,
            color = FLTheme.colorSchemes.base.primaryText,
        )
        Spacer(Modifier.padding(top = FLTheme.dimens.itemSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = FLTheme.palette.surface,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(FLTheme.dimens.contentPadding)
            ) {
                // Name and address come from the bill contact. Each field is inserted through a
                // string template, so a missing contact or field still produces a row of text.
                val billContact = orderDetailResponse?.billContact
                // The test tag lets UI tests find the customer name row.
                Text(
                    text = "${billContact?.firstName} ${billContact?.lastName}",
                    modifier = Modifier
                        .withTestTag("order_details_customer_name"),
                    style = FLTheme.typography.bodyEmphasized,
                    color = FLTheme.palette.primaryText,
                )
                // This spacer adds only start padding, so it adds no vertical gap between the name
                // and the address.
                Spacer(modifier = Modifier.padding(start = FLTheme.dimens.horizontalSpacing))
                // The address is one line: the two street fields, then the city followed by a
                // comma, then the state and zip. For example, "1 Main St Apt 2 Springfield,IL
                // 62701".
                Text(
                    text = "${billContact?.street1} ${billContact?.street2} ${billContact?.city}," +
                        "${billContact?.state} ${billContact?.zip}",
                    modifier = Modifier
                        .withTestTag("order_details_address"),
                    style = FLTheme.typography.bodySecondary,
                    color = FLTheme.palette.primaryText,
                )
            }
        }
    }
}

/**
 * Wraps the pickup and delivery content in a secondary-background column. It supplies analytics
 * and navigation callbacks, and item groups taken directly from the view model.
 */
@Composable
fun StorePickupSection(
    orderDetailsState: OrderDetailsState,
    orderDetailsViewModel: OrderDetailsViewModel,
    navController: NavController,
    orderNumber: String,
    isFromOrderList: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = FLTheme.palette.secondaryBackground,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Each callback is remembered with the object it captures as the key, so the child gets
        // the same lambda instances across recompositions until the view model, order number or
        // NavController changes.
        StorePickupOrderDetailsContent(
            orderDetailsState = orderDetailsState,
            trackPackageAnalyticsCall = remember(orderDetailsViewModel) {
                { orderDetailsViewModel.trackPackageScreen() }
            },
            sendProductClickedAnalytic = remember(orderDetailsViewModel, orderNumber) {
                { position, lineItem ->
                    orderDetailsViewModel.trackProductClick(position, lineItem.sku, "Account: Orders: $orderNumber")
                }
            },
            navigateToProductDetails = remember(navController) {
                { navController.navigateToProductDetails(ProductDetailsArg(it.sku, it.productName)) }
            },
            navigateToWebView = remember(navController) {
                { navController.navigateToWebView(WebViewDataArgs(WebViewData(it)), null) }
            },
            args = StorePickupOrderArgs(
                isFromOrderList = isFromOrderList,
                deliveryItems = orderDetailsViewModel.shipItems,
                digitalItems = orderDetailsViewModel.electronicItems,
                storePickupItems = orderDetailsViewModel.fulfillmentGroups
            )
        )
        // Bottom spacing of one content padding separates this section from the order summary that
        // follows.
        Spacer(Modifier.height(FLTheme.dimens.contentPadding))
    }
}

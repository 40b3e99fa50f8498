/*
 * Renders the bag screen when the bag holds items, and wires its sheets, dialogs, item list,
 * totals and checkout actions to the bag, main and delivery-estimate view models.
 * BagWithItemScreen owns the local flags for the item options sheet and its two confirmation
 * dialogs, then packs its state into BagItemInfoParams for BagItems. BagItems picks between the
 * empty-bag content and BagItemInfo, which lists one card per cart item followed by the order
 * summary, rewards block, terms, express checkout buttons and pay-later messaging. The item being
 * acted on lives in bagViewModel.pendingItemState: the kebab button sets it before the options
 * sheet opens, and save for later and remove read it later. Express checkout taps go through
 * handleExpressCheckout, and once the estimate-delivery state reports a confirmed order the screen
 * shows a spinner and navigates to confirmation.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.widget.Toast

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import coil.compose.AsyncImage

import com.braintreepayments.api.PayPalMessagingPageType
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionPageType
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.Coupon
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.BagProductOptionsBottomSheet
import com.pelvarel.mobileapp.core.designsystem.components.BagProductOptionsBottomSheetOption
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.audioDescription
import com.pelvarel.mobileapp.core.designsystem.extensions.groupForAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.checkout.model.PaypalLearnMoreData
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.domain.plp.model.CarouselList
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppEventListener
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.ui.ClearpayComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.KlarnaComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.universalapplication.common.ui.PaypalMessage
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.rememberAppState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.HandlePlaceOrderError
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.getPaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.SelectedPaymentManager
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.onSetPlaceOrderError
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToShop
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToNextEnrollmentScreen
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toOrderSummaryUI
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.productCarousel
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.getClearpayLearnMoreData
import com.pelvarel.mobileapp.universalapplication.getPaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.onResetGPayError
import com.pelvarel.mobileapp.universalapplication.navigation.FlxCashRewardsRoute
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.fetchPreferredStore
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator

import kotlinx.coroutines.launch

/**
 * Draws one fulfilment row under a divider, framed by padding spacers. It is an extension on
 * ColumnScope, so it can only be placed inside a column.
 */
@Composable
fun ColumnScope.FulfilmentItemSection(cartItem: CartItem, onFulfilmentItemClicked: (CartItem) -> Unit) {
    Spacer(modifier = Modifier.padding(top = FLTheme.dimens.padding))
    Column(
        modifier = Modifier.clickable { },
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = FLTheme.colorSchemes.palette.uiBackground100,
        )
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.padding))
        // Only an itemType of exactly "GFT" gets GiftCardDetails; a null or any other type gets
        // FulfilmentItem. The lambda captures cartItem, so the click callback receives the whole
        // item rather than a bare event.
        if (cartItem.itemType != "GFT") FulfilmentItem({ onFulfilmentItemClicked(cartItem) }, cartItem)
        else GiftCardDetails(cartItem)
        Spacer(modifier = Modifier.size(FLTheme.dimens.padding))
    }
}

/**
 * Top-level content of a bag with items. It resolves the cash text, builds the callbacks for the
 * sheets and dialogs, and lays out the sign-in banner, the scrolling item area and either the
 * checkout button or the empty-bag screen.
 */
@Composable
fun BagWithItemScreen(
    bagViewModel: BagViewModel,
    mainViewModel: MainViewModel,
    uiState: UpdatedBagState,
    sheetContent: (@Composable () -> Unit) -> Unit,
    updateBagResponse: UpdateBagResponse?,
    recentlyViewedProducts: List<RecentlyViewedProduct>,
    navController: NavController,
    dotVisibility: Boolean,
    scrollState: ScrollState,
    googlePayManagerWrapper: GooglePayManagerWrapper,
    estimationViewModel: EstimateDeliveryViewModel = hiltViewModel()
) {
    // The context is captured here because the toasts are shown from an effect and a coroutine,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Delivery-estimate state drives the express checkout confirmation below and supplies the
    // product image prefix used by the item cards.
    val estimateDeliveryState: EstimateDeliveryState = estimationViewModel.currentAppState()
    val updateBagItems = updateBagResponse?.cartItems
    // Both texts are seeded only once from the first response, because remember has no key. A
    // later updateBagResponse does not change them; only a non-empty cleared message below
    // overwrites them.
    val uiStateCash = remember { mutableStateOf(updateBagResponse?.totalPrice?.formattedValue.toString()) }
    val uiStateTax = remember { mutableStateOf(updateBagResponse?.totalPriceWithTax?.formattedValue.toString()) }
    // When the view model publishes a non-empty cleared-bag message, it replaces the remembered
    // cash text on every recomposition; that text is what CheckoutCta shows.
    if (bagViewModel.bagClearedMessage.collectAsStateWithLifecycle().value.isNotEmpty()) {
        uiStateCash.value = bagViewModel.bagClearedMessage.collectAsState().value
    }
    // Same rule for the tax text: a non-empty bagClearedMessageTax overwrites the remembered
    // value.
    if (bagViewModel.bagClearedMessageTax.collectAsStateWithLifecycle().value.isNotEmpty()) {
        uiStateTax.value = bagViewModel.bagClearedMessageTax.collectAsState().value
    }
    // This holds the view model's state object, not a snapshot of it, so each lambda below reads
    // whichever item is pending at the moment it runs.
    val selectedProduct = bagViewModel.pendingItemState
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    // The kebab button on an item card stores that item as pending before it opens the options
    // sheet. Save for later and remove depend on this order, since they act on the pending item.
    val onOptionBtnClick: (CartItem) -> Unit = { cartItem ->
        bagViewModel.pendingItemState.value = cartItem
        isBottomSheetOpen.value = true
    }
    // The fulfilment switch on a card hands its item to the view model; ItemSwitchBottomSheet
    // below then reads selectedProduct and isFulfillmentSheetOpen from it.
    val onItemSwitchClick: (CartItem) -> Unit = { bagViewModel.setSelectedProductToAction(it) }

    // A true value under "rewardRedeemSuccess" in the current back stack entry's SavedStateHandle
    // shows a toast once. The value is written back as false afterwards so the toast does not
    // repeat; the effect re-runs on that change but does nothing for false.
    val rewardRedeemSuccess = navController.currentBackStackEntry?.savedStateHandle
        ?.getLiveData<Boolean>("rewardRedeemSuccess")?.observeAsState()
    LaunchedEffect(rewardRedeemSuccess?.value) {
        if (rewardRedeemSuccess?.value == true) {
            Toast.makeText(context, R.string.msg_reward_redeem_success, Toast.LENGTH_SHORT).show()
            navController.currentBackStackEntry?.savedStateHandle?.set("rewardRedeemSuccess", false)
        }
    }
    // The total item count is requested once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        mainViewModel.getTotalItemCount()
    }
    // Navigation after an express checkout order is confirmed is handled here, so it works however
    // the order was placed from this screen.
    ExpressCheckoutOrderNavigateToConfirmationScreen(
        estimateDeliveryState = estimateDeliveryState,
        navigateToOrderConfirmedScreen = PlaceOrderNavigationCallback(navController)
    )
    // The callbacks get the nav controller and a lambda that forwards a page type and a category
    // to ShopSubCategoriesEffect with the main view model; BagItems uses them for the
    // recommendations carousel and its promotions fetch.
    val shopSubCategoriesCallBacks = getShopSubcategoryCallBacks(
        navController,
        { pageType, category -> ShopSubCategoriesEffect(mainViewModel, pageType, category) }
    )
    // Two dialog flags: one for the guest prompt shown when save for later needs an account, and
    // one for the remove-from-bag confirmation.
    val bottomSheetIsAccountExist = remember { mutableStateOf(false) }
    val isRemoveFromBagConfirmationVisible = remember { mutableStateOf(false) }
    // The removal reads the pending item only when the dialog's primary button runs it, so
    // whatever is pending at that moment is removed.
    val removeSelectedItem = { bagViewModel.removeBagItem(selectedProduct.value) }

    // The toast message is resolved during composition because the coroutine in onSaveForLater
    // cannot call composable string lookups.
    val clearBagMsg = getComposeLocalizedString(R.string.msg_item_saved_for_later)
    val scope = rememberCoroutineScope()

    // The options sheet shows an empty title when no item is pending.
    val selectedItemName = selectedProduct.value?.name ?: ""
    // Signed-in users save the item in a coroutine from the remembered scope, which is cancelled
    // if this screen leaves composition. Guests get the sign-in or create-account dialog instead.
    val onSaveForLater = {
        if (uiState.isUserLoggedIn) {
            scope.launch {
                // On success the toast shows with the string resolved during composition, and the
                // bag and saved items load again.
                saveCartItemForLater(selectedProduct, bagViewModel, mainViewModel, context, clearBagMsg)
            }
        } else {
            bottomSheetIsAccountExist.value = true
        }
    }
    // The options sheet is shown while isBottomSheetOpen is true; it is closed through the dismiss
    // callback passed last. It offers save for later and remove.
    BagProductOptionsBottomSheet(
        isBottomSheetOpen.value,
        listOf(
            BagProductOptionsBottomSheetOption(
                getComposeLocalizedString(DesignSystemR.string.save_for_later),
                R.drawable.ic_save_for_later,
                { onSaveForLater() }
            ),
            BagProductOptionsBottomSheetOption(
                getComposeLocalizedString(DesignSystemR.string.remove_item),
                R.drawable.ic_remove,
                {
                    // The remove option first logs the opening of the remove modal, then shows the
                    // confirmation dialog; nothing is removed until the dialog's primary button is
                    // pressed.
                    bagViewModel.screenModelOpenCallAnalytic(ModalEnum.REMOVE_FROM_BAG)
                    isRemoveFromBagConfirmationVisible.value = true
                }
            ),
        ),
        selectedItemName,
        { isBottomSheetOpen.value = false },
    )

    // The fulfilment switch sheet is open while the view model's isFulfillmentSheetOpen is true.
    // Its callbacks are, in order: apply a chosen mode, dismiss, open the store locator, and fetch
    // the preferred store.
    ItemSwitchBottomSheet(
        selectedProduct.value,
        bagViewModel.isFulfillmentSheetOpen.value,
        bagViewModel.currentState,
        FulfillmentOptionsCallBacks(
            {
                // A mode change keeps the item's current quantity, for example a quantity of 3L
                // sends 3; a missing pending item or quantity falls back to 1. The sheet is closed
                // after the update is requested.
                bagViewModel.updateCartItem(it, selectedProduct.value?.quantity?.toInt() ?: 1, selectedProduct.value)
                bagViewModel.isFulfillmentSheetOpen.value = false
            },
            { bagViewModel.isFulfillmentSheetOpen.value = false },
            {
                // The store locator opens in bag pickup selection mode with the item's sku, size
                // and size group, so the store choice applies to that item.
                navController.navigateToStoreLocator(
                    StoreLocatorAction.BAG_PICKUP_STORE_SELECTION,
                    product = it.sku,
                    productSize = it.size,
                    productSizeGroup = it.sizeGroup,
                )
            },
            { sku, cartItemId, size -> bagViewModel.fetchPreferredStore(ProductInfo(sku, cartItemId, size, null)) },
        )
    )

    // Confirmation for removing the pending item: the primary button removes it and hides the
    // dialog; cancel and dismiss only hide it.
    FLAlertDialog(
        isVisible = isRemoveFromBagConfirmationVisible.value,
        title = getComposeLocalizedString(R.string.remove_from_bag),
        description = getComposeLocalizedString(R.string.remove_from_bag_desc),
        primaryButtonText = getComposeLocalizedString(R.string.remove_item),
        secondaryButtonText = getComposeLocalizedString(R.string.btn_cancel),
        onDismiss = { isRemoveFromBagConfirmationVisible.value = false },
        onPrimaryClick = {
            removeSelectedItem()
            isRemoveFromBagConfirmationVisible.value = false
        },
        onSecondaryClick = { isRemoveFromBagConfirmationVisible.value = false },
        dismissible = true,
    )

    // Guest prompt for save for later: the primary button goes to sign in, the tertiary button to
    // account enrollment. Every path clears the flag first so the dialog does not show again on
    // return.
    FLAlertDialog(
        isVisible = bottomSheetIsAccountExist.value,
        title = getComposeLocalizedString(DesignSystemR.string.save_for_later),
        icon = painterResource(DesignSystemR.drawable.ic_more_info),
        description = getComposeLocalizedString(R.string.create_acc_or_sign_in_save_for_later),
        primaryButtonText = getComposeLocalizedString(R.string.btn_sign_in),
        secondaryButtonText = getComposeLocalizedString(R.string.btn_cancel),
        onDismiss = { bottomSheetIsAccountExist.value = false },
        onPrimaryClick = {
            bottomSheetIsAccountExist.value = false
            navController.navigateToSignInScreen()
        },
        onSecondaryClick = { bottomSheetIsAccountExist.value = false },
        onTertiaryClick = {
            bottomSheetIsAccountExist.value = false
            navController.navigateToNextEnrollmentScreen()
        },
        dismissible = true,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The banner receives the login state, with navigation to sign in and to enrollment.
        SignInOrCreateAccount(
            uiState.isUserLoggedIn,
            { navController.navigateToSignInScreen() },
            { navController.navigateToNextEnrollmentScreen() }
        )
        // The weighted column takes all height left over, so the checkout button or empty-bag
        // content below keeps its own size at the bottom.
        Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
            BagItems(
                bagItemInfoParams = BagItemInfoParams(
                    bagViewModel,
                    mainViewModel,
                    estimationViewModel,
                    sheetContent,
                    updateBagItems,
                    updateBagResponse,
                    onOptionBtnClick,
                    navController,
                    recentlyViewedProducts,
                    onItemSwitchClick,
                    uiState
                ),
                dotVisibility = dotVisibility,
                scrollState = scrollState,
                googlePayManagerWrapper = googlePayManagerWrapper,
                shopSubCategoriesCallBacks = shopSubCategoriesCallBacks,
                mainViewModel = mainViewModel,
                onForceHideKeyBoard = { keyboardController?.hide() },
            )
        }

        // A null response or a null count counts as 0 and shows the empty-bag screen; any positive
        // unit count shows the checkout button.
        if ((updateBagResponse?.totalUnitCount ?: 0) > 0) {
            // This null check lets the compiler smart-cast updateBagResponse for the calls below.
            if (updateBagResponse != null) {
                // The cart count is pushed to the main view model during composition, so it runs
                // on every recomposition of this branch and keeps the main count equal to the
                // bag's unit count.
                mainViewModel.setCartCount(updateBagResponse.totalUnitCount ?: 0)
                // The button shows the remembered cash text, and a tap asks the view model to
                // verify the cart before checkout.
                CheckoutCta(
                    uiStateCash.value,
                    bagViewModel.currentState.isUserLoggedIn,
                    { bagViewModel.verifyCartUpdatedBeforeCheckout() }
                )
            }
        } else {
            EmptyBagScreen(
                bagViewModel,
                { navController.navigateToShop() },
                navController,
                recentlyViewedProducts
            )
        }
    }
}

/**
 * Shows a progress indicator and navigates to the confirmation screen once the estimate-delivery
 * state reports a confirmed order; otherwise it draws nothing.
 */
@Composable
fun ExpressCheckoutOrderNavigateToConfirmationScreen(
    estimateDeliveryState: EstimateDeliveryState,
    navigateToOrderConfirmedScreen: (PlaceOrderData) -> Unit,
) {
    if (estimateDeliveryState.isOrderConfirmed) {
        ProgressIndicator()
        // Order fields come from the order response; a missing response or field gives null,
        // except the email, which becomes an empty string.
        val data = PlaceOrderData(
            orderDate = estimateDeliveryState.orderResponse?.orderCreationDate,
            orderId = estimateDeliveryState.orderResponse?.orderNumber,
            email = estimateDeliveryState.orderResponse?.user?.email.orEmpty(),
            points = estimateDeliveryState.orderResponse?.points,
            flxId = estimateDeliveryState.orderResponse?.user?.flxId,
            orderTotalWithTax = estimateDeliveryState.orderResponse?.orderPricing?.totalPriceWithTax?.value,
        )
        // Keyed on Unit, the navigation runs once each time this branch enters composition, with
        // the data captured at that moment, rather than on every recomposition.
        LaunchedEffect(Unit) {
            navigateToOrderConfirmedScreen.invoke(data)
        }
    }
}

/**
 * Draws one button per express payment type the cart allows. Only Google Pay and PayPal are kept,
 * and if none remain the function returns before drawing anything.
 */
@Composable
fun ExpressCheckoutPaymentComponent(
    paymentMethods: List<String>,
    paymentTypeListener: (PaymentType) -> Unit) {
    val supportedPaymentTypes = listOf(PaymentType.GPay, PaymentType.Paypal)
    // Each string is mapped to a payment type and anything outside the supported list is dropped;
    // an empty result makes the function return without drawing.
    val items = paymentMethods.map { it.getPaymentType() }.filter { supportedPaymentTypes.contains(it) }.takeIf {
        it.isNotEmpty()
    } ?: return

    Column(
        modifier = Modifier
            .background(FLTheme.colorSchemes.palette.uiBackground)
            .padding(FLTheme.dimens.large),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.large),
    ) {
        // Sorting on a Boolean puts false first and the sort is stable, so Google Pay comes before
        // PayPal. For example, types mapping to [Paypal, GPay] are drawn as GPay then PayPal.
        items.sortedBy { it is PaymentType.Paypal }.forEach { paymentType ->
            PaymentTypeButton(paymentType) {
                paymentTypeListener(paymentType)
            }
        }
    }

}

/**
 * Rewards block shown only when the user is in the reward flow or has enough points to redeem. In
 * the reward flow it shows the savings text; otherwise it shows a row that starts redemption.
 */
@Composable
fun FlxCashRewardsBlock(
    isUserInFlxRewardFlow: Boolean,
    hasEnoughPointsForRedeem : Boolean,
    flxCashRewardRedeemOnClick:()-> Unit,
    rewardPoints : List<Coupon>?,
    isFlxRewardsCountryMX :Boolean
) {
    // With both flags false nothing is drawn and no space is taken.
    if (isUserInFlxRewardFlow || hasEnoughPointsForRedeem) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top)
                .background(FLTheme.colorSchemes.palette.uiBackground)
                .padding(
                    start = FLTheme.dimens.padding,
                    top = FLTheme.dimens.largePadding,
                    end = FLTheme.dimens.padding,
                    bottom = FLTheme.dimens.small
                ),
        ) {
            // Header strip in the brand colour holding the rewards icon and label.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .background(FLTheme.colorSchemes.palette.brand2)
                    .padding(FLTheme.dimens.grid_1_5)
                ,
            ) {
                FlxRewardsRow(isUserInFlxRewardFlow)
            }
            // Body of the block, with a rounded bottom-end corner; its content depends on whether
            // the user is already in the reward flow.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .clip(RoundedCornerShape(bottomEnd = FLTheme.dimens.large))
                    .background(FLTheme.colors.background)
                    .padding(FLTheme.dimens.padding),
                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.padding),

                ) {
                if (isUserInFlxRewardFlow) {
                    // The coupon with the highest numeric value decides the shown savings.
                    val dollarSavings = rewardPoints?.maxByOrNull {
                        // Every character except digits and dots is stripped before parsing, for
                        // example "$12.50" becomes 12.5 and "$5" becomes 5.0, so "$12.50" wins and
                        // is shown in its original format. A null or unparsable value scores 0.0,
                        // and a null or empty list gives an empty string.
                        it.formattedValue?.replace(Regex("[^\\d.]"), "")?.toDoubleOrNull() ?: 0.0
                    }?.formattedValue ?: ""
                    FlxCashSavingsText(dollarSavings)
                } else {
                    RedeemFlxCashRewardsRow(flxCashRewardRedeemOnClick)
                }
            }
        }
    }
}

/**
 * Header row of the rewards block: the icon switches between its selected and unselected variant
 * based on the flag, and the label is pushed to the end by a weighted spacer.
 */
@Composable
fun FlxRewardsRow(isUserInFLXCashRewardFlow: Boolean){
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(
                if (isUserInFLXCashRewardFlow)
                    PelvaRelIcons.FlxRewardsSelected
                else
                    PelvaRelIcons.FlxRewardsUnSelected
            ),
            contentDescription = getComposeLocalizedString(R.string.bag_flx_rewards),
            modifier = Modifier.audioDescription("ic_flx_reward")
        )
        Spacer(modifier = Modifier.weight(1f))
        // The label is also registered as this text's accessibility description with a fixed tag.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .accessibilityDescription(
                    getComposeLocalizedString(R.string.bag_my_flx_cash_rewards),
                    "my_flx_cash_rewards_text",
                    true
                ),
            text = getComposeLocalizedString(R.string.bag_my_flx_cash_rewards),
            style = FLTheme.typography.body,
            color = FLTheme.colorSchemes.palette.textAccent,
            textAlign = TextAlign.End
            )
    }
}

/**
 * Express checkout buttons for the bag, plus the Google Pay error dialog. Each button tap goes to
 * handleExpressCheckout with this section's params and view models.
 */
@Composable
fun ExpressCheckoutSection(
    paymentTypes: List<String>,
    itemInfoParams: BagItemInfoParams,
    bagViewModel: BagViewModel,
    updateBagResponse: UpdateBagResponse?,
    estimationViewModel: EstimateDeliveryViewModel,
    googlePayManagerWrapper: GooglePayManagerWrapper,
) {
    // Remembered, so an error seen by the listener survives recomposition; nothing in this
    // function sets it back to false.
    val hasErrorOccurred = remember { mutableStateOf(false) }

    // Any app event marks an error, but the dialog below also needs the bag state's isGPayError
    // before it appears.
    AppEventListener(onEvent = { hasErrorOccurred.value = true })

    // The dialog shows the bag state's failure, and its dismiss clears the Google Pay error in the
    // view model. Because hasErrorOccurred stays true, a later isGPayError shows the dialog again
    // without a new event.
    if (hasErrorOccurred.value && itemInfoParams.bagState.isGPayError) {
        HandlePlaceOrderError(
            true,
            itemInfoParams.bagState.failure,
            { bagViewModel.onResetGPayError() }
        )
    }

    // Each tap passes the chosen payment type with this section's params, view models, response
    // and Google Pay wrapper.
    ExpressCheckoutPaymentComponent(paymentTypes) { paymentType ->
        handleExpressCheckout(
            paymentType,
            itemInfoParams,
            bagViewModel,
            estimationViewModel,
            updateBagResponse,
            googlePayManagerWrapper
        )
    }
}

/**
 * An express checkout button of the bag: the payment type becomes the selected payment; Google Pay
 * starts its payment sheet for the bag's total at once (a failure shows as the bag's place-order
 * error), PayPal goes on to checkout the way the checkout button does.
 */
internal fun handleExpressCheckout(
    paymentType: PaymentType,
    itemInfoParams: BagItemInfoParams,
    bagViewModel: BagViewModel,
    estimationViewModel: EstimateDeliveryViewModel,
    updateBagResponse: UpdateBagResponse?,
    googlePayManagerWrapper: GooglePayManagerWrapper,
) {
    // The choice is recorded before either branch runs, so both the Google Pay flow and the
    // regular checkout path start with this payment type set.
    SelectedPaymentManager.setSelectedPayment(paymentType)
    // The direct response is used if present, otherwise the one in the params; in BagItemInfo both
    // are params.bagResponse.
    estimationViewModel.setCheckoutView(updateBagResponse ?: itemInfoParams.bagResponse)
    // Only Google Pay starts its own flow here; every other supported type goes through the same
    // cart verification as the checkout button.
    if (paymentType is PaymentType.GPay) {
        estimationViewModel.handleGPay(
            onPlaceOrderError = { bagViewModel.onSetPlaceOrderError(it) },
            googlePayManagerWrapper = googlePayManagerWrapper,
        )
    } else {
        bagViewModel.verifyCartUpdatedBeforeCheckout()
    }
}

/**
 * Pay-later and other-payment messaging under the bag: Klarna appears only when learn-more data
 * exists, and PayPal messaging is always placed, with the cart page type and the currency code as
 * placement.
 */
@Composable
fun OtherPaymentMethods(
    navController : NavController,
    learnMoreData : LearnMoreData?,
    totalPriceWithTax : Double?,
    paypalLearnMoreData : PaypalLearnMoreData?,
    currencyCode : String?
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .background(FLTheme.colorSchemes.palette.uiBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        learnMoreData?.let {
            // Tapping Klarna opens its learn-more data in the app's web view.
            KlarnaComponent({ navController.navigateToWebView(WebViewDataArgs(WebViewData(it)), null) }, it)
        }

        PaypalMessage(
            totalPriceWithTax ,
            paypalLearnMoreData,
            pageType = PayPalMessagingPageType.CART,
            placement =  currencyCode
        )

        // The localized text is also used as the accessibility description, with a fixed tag.
        Text(
            text = getComposeLocalizedString(R.string.text_other_payment),
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.padding,
                    top = FLTheme.dimens.small,
                    end = FLTheme.dimens.padding
                )
                .accessibilityDescription(
                    getComposeLocalizedString(R.string.text_other_payment),
                    "other_payment_text"
                ),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.bodySmall
        )
        Spacer(Modifier.padding(FLTheme.dimens.padding))
    }
}

/**
 * Empty-bag message with its image; the action goes to the shop through the nav controller's
 * navigateToShop.
 */
@Composable
fun NoItemsAdded(navController: NavController) {
    noItemsAddedScreen(
        navController::navigateToShop,
        getComposeLocalizedString(R.string.there_is_nothing_in_your_bag_yet),
        Modifier.wrapContentHeight(),
        painterResource(R.drawable.ic_empty_bag_box)
    )
}

/**
 * Lists the cart items as cards and then the order summary, rewards, terms, express checkout and
 * payment messaging. It draws nothing when the item list is null or empty.
 */
@Composable
fun BagItemInfo(
    params: BagItemInfoParams,
    dotVisibility: Boolean,
    googlePayManagerWrapper: GooglePayManagerWrapper
) {
    val context = LocalContext.current
    LocationUtils(context)
    val estimateDeliveryViewModel = params.estimatedDeliveryViewModel
    // This one result feeds the price format flag of each card, the summary's isEMEAUser flag and
    // the rewards block.
    val isFlxRewardsCountryMX = LocationUtils.isNonNorthAmericanUser(estimateDeliveryViewModel.dataStoreUtility)

    val bagItems = params.listOfItem
    // Every section in this function, not only the cards, sits inside this check, so an empty list
    // draws nothing at all.
    if (!bagItems.isNullOrEmpty()) {
        val bagViewModel = params.bagViewModel
        val navController = params.navController
        // The index is passed into the card so its accessibility tags differ per item.
        bagItems.forEachIndexed { index, cartItem ->
            val onCardClick = {
                navController.navigateToProductDetails(ProductDetailsArg(cartItem.sku.orEmpty(), cartItem.name))
            }
            val onOptionBtnClick = params.onOptionBtnClick
            val onItemSwitchClick = params.onFulfilmentItemClicked
            // Tablets get the large corner size and other devices largePadding; the card is
            // grouped so a screen reader treats it as one element.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCardClick() }
                    .padding(horizontal = FLTheme.dimens.small, vertical = FLTheme.dimens.small)
                    .groupForAccessibility(),
                shape = if (LocalColorSchemes.current.isDeviceTablet()) RoundedCornerShape(bottomEnd = FLTheme.dimens.large)
                else RoundedCornerShape(bottomEnd = FLTheme.dimens.largePadding),
                colors = CardDefaults.cardColors(containerColor = FLTheme.colorSchemes.palette.uiBackground),
                border = BorderStroke(FLTheme.dimens.grid_Zero_5, FLTheme.colorSchemes.palette.uiBackground100),
            ) {
                // The image address is the delivery state's image prefix followed by the sku.
                CartItemDetails(
                    cartItem,
                    index,
                    onOptionBtnClick = onOptionBtnClick,
                    productImageUrl = estimateDeliveryViewModel.currentState.productImageUrl,
                    isDollar = isFlxRewardsCountryMX,
                    isMember = bagViewModel.currentState.isUserLoggedIn,
                )
                // A tap on the quantity reports the item with its current quantity, then opens the
                // app's quantity sheet (1 to 10); the quantity confirmed there goes to the shop server.
                val quantityClicked = remember { mutableStateOf<ProductQuantityUpdate?>(null) }
                // The first callback opens the quantity sheet with choices 1 to 10 and the current
                // quantity preselected. The second records the tapped item in quantityClicked. A
                // pick is ignored if nothing was recorded; otherwise the request carries the
                // picked number as a string, for example 4 becomes "4", with the item's id, mode,
                // size, sku and address.
                ProductQuantitySection(
                    ProductIndexQuantity(index, cartItem.quantity ?: 1L),
                    { selected ->
                        @Suppress("UNCHECKED_CAST")
                        (params.sheetContent as (Any?) -> Unit)(
                            BottomSheetContent.Quantity((1..10).toList(), selected) { picked ->
                                quantityClicked.value?.let { update ->
                                    bagViewModel.updateCartItem(
                                        EditCartBagRequest(
                                            cartItemId = update.cartItem.cartItemId,
                                            fulfillmentMode = update.deliveryMode,
                                            productQuantity = picked.toString(),
                                            productType = update.cartItem.itemType,
                                            size = update.cartItem.size,
                                            sizeGroup = update.cartItem.selectedSizeGroup,
                                            sku = update.cartItem.sku,
                                            locationId = update.addressId,
                                        ),
                                        update.quantity,
                                        update.cartItem,
                                    )
                                }
                            }
                        )
                    },
                    { quantityClicked.value = it },
                    cartItem,
                    onItemSwitchClick,
                )
            }
        }

        // The view model's setTotalPrice is handed to the summary as its price-changed callback.
        val setTotalPrice = bagViewModel::setTotalPrice
        // A null response gives a null summary object; dotVisibility goes into the mapping.
        val orderSummaryUIObject = params.bagResponse?.toOrderSummaryUI(LocalContext.current, dotVisibility)
        OrderSummaryScreen(
            OrderSummaryParams(
                // The screen's sheet callback is the app's bottom sheet, which takes the sheet's
                // content object; the bag loads again when the promo code sheet closes (the sheet
                // reports its closing through callbackDismiss), so an applied code shows.
                sheetContent = {
                    @Suppress("UNCHECKED_CAST")
                    (params.sheetContent as (Any?) -> Unit)(
                        BottomSheetContent.PromoCode(callback = { bagViewModel.loadUpdatedCart() }, callbackDismiss = { bagViewModel.loadUpdatedCart() })
                    )
                },
                orderSummaryUIObject = orderSummaryUIObject,
                bagState = params.bagState,
                priceChanged = setTotalPrice,
                isEMEAUser = isFlxRewardsCountryMX,
                shouldShowVatMessaging = params.bagState.shouldShowVatMessaging,
            )
        )

        // Rewards, Clearpay and PayPal amounts come from this lifecycle-aware bag state, not from
        // params.bagResponse.
        val bagState = rememberAppState(bagViewModel, LocalLifecycleOwner.current.lifecycle)
        // All four values come from the lifecycle-aware state; a tap on the redeem row navigates
        // to the rewards route.
        FlxCashRewardsBlock(
            isUserInFlxRewardFlow = bagState.value.rewardsAvailableInWallet,
            hasEnoughPointsForRedeem = bagState.value.eligibleRewards,
            flxCashRewardRedeemOnClick = { navController.navigate(FlxCashRewardsRoute) },
            rewardPoints = bagState.value.cartResponse?.loyaltyInfo?.coupons,
            isFlxRewardsCountryMX = isFlxRewardsCountryMX
        )

        // Terms links open in the app's web view with the view model's URLs.
        BagTerms({ navController.navigateToWebView(it, null) }, bagViewModel.pelvaRelUrls)

        // Express checkout appears only when the response lists eligible types; an empty list
        // still reaches ExpressCheckoutPaymentComponent, which then draws nothing.
        params.bagResponse?.eligiblePaymentTypesForCart?.let { paymentTypes ->
            ExpressCheckoutSection(
                paymentTypes,
                params,
                bagViewModel,
                params.bagResponse,
                estimateDeliveryViewModel,
                googlePayManagerWrapper
            )
        }

        val mainViewModel = params.mainViewModel
        // Whether Clearpay shows comes from the view model's current state, while its amount comes
        // from the lifecycle-aware bag state's total with tax.
        if (bagViewModel.currentState.shouldShowClearpayMessaging) {
            ClearpayComponent(
                bagViewModel.pelvaRelUrls,
                { navController.navigateToWebView(WebViewDataArgs(WebViewData(it)), null) },
                bagState.value.cartResponse?.totalPriceWithTax?.value,
                mainViewModel.getClearpayLearnMoreData()
            )
        }

        // PayPal messaging gets the total balance with tax, not the total price used for Clearpay,
        // plus the selected country code as placement.
        OtherPaymentMethods(
            navController,
            bagState.value.learnMoreData,
            bagState.value.cartResponse?.totalBalanceWithTax?.value,
            mainViewModel.getPaypalLearnMoreData(),
            estimateDeliveryViewModel.selectedCountryCode()
        )
    }
}

/**
 * One cart item's row: image and discount note on the left, name, attributes, price and promotions
 * in the middle, and the options button on the right.
 */
@Composable
fun CartItemDetails(
    cartItem: CartItem,
    index : Int,
    onOptionBtnClick: (CartItem) -> Unit,
    productImageUrl: String,
    isDollar : Boolean,
    isMember: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.small, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {

            // The address is the prefix with the sku appended directly; no separator is added.
            ProductImage(
                productImageUri = productImageUrl + cartItem.sku
            )

            // The discount note shows only when excludedFromDiscount is exactly true; false or
            // null shows nothing.
            if (cartItem.excludedFromDiscount == true) {
                DiscountInfo(
                    getComposeLocalizedString(R.string.excluded_from_discount_non_titlecase),
                    cartItem.itemType == "GFT",
                    index
                )
            }
        }

        Column(
            modifier = Modifier
                .weight(0.8f)
                .align(Alignment.Top)
                .padding(top = FLTheme.dimens.medPadding)
        ) {
            cartItem.name?.let {
                // Only the first part from splitPair is shown, cut to three lines with an
                // ellipsis.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(bottom = FLTheme.dimens.innerPadding)
                        .audioDescription("bag_product_name $index"),
                    text = it.splitPair().first,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = FLTheme.typography.subHeader
                )
            }
            // Gift cards skip gender, colour and size; each attribute of other items appears only
            // when present.
            val isGiftCard = cartItem.itemType == "GFT"
            if (!isGiftCard) {
                cartItem.gender?.let {
                    LabeledValue(it, Pair("bag_product_gender", "$index"))
                }

                cartItem.colorway?.let {
                    LabeledValue(it, Pair("bag_product_color", "$index"), 2)
                }

                cartItem.size?.let {
                    LabeledValue(it, Pair("bag_product_size", "$index"))
                }
            }

            // The price receives the index, whether the item is not a gift card, the price data
            // and the dollar flag.
            ProductPrice(
                index,
                !isGiftCard,
                cartItem.priceData,
                isDollar
            )

            // Members see every promotion's description; guests see only promotions with isMember
            // true. For promotions A (isMember false) and B (isMember true), a member sees A and
            // B, a guest sees only B.
            cartItem.appliedPromotions?.let { promotionList ->
                promotionList.forEach { promotion ->
                    if(isMember) MemberOnlyText(promotion.description)
                    else {
                        if(promotion.isMember == true) MemberOnlyText(promotion.description)
                    }
                }
            }

        }

        // The options button label is filled with the first part of the name, the gender and the
        // colour, the colour falling back to an empty string.
        val optionsDescription = getComposeLocalizedString(
            R.string.accessibility_three_dot_menu,
            cartItem.name?.splitPair()?.first.toString(),
            cartItem.gender.toString(),
            cartItem.colorway ?: ""
        )
        // The label is set on the button's semantics, so the icon inside has an empty description;
        // a tap reports this card's item.
        IconButton(
            modifier = Modifier
                .align(Alignment.Top)
                .semantics {
                    contentDescription = optionsDescription
                }, onClick = { onOptionBtnClick.invoke(cartItem) }) {
            Image(
                painter = painterResource(PelvaRelIcons.KebabHorizontalOptions),
                contentDescription = "",
            )
        }
    }
}

/**
 * Scrolling bag content: empty-bag message or the item details, then recently viewed products,
 * then recommendations when there are any.
 */
@Composable
fun ColumnScope.BagItems(
    bagItemInfoParams: BagItemInfoParams,
    dotVisibility: Boolean,
    scrollState: ScrollState,
    googlePayManagerWrapper: GooglePayManagerWrapper,
    shopSubCategoriesCallBacks: ShopSubCategoriesCallBacks,
    mainViewModel: MainViewModel,
    onForceHideKeyBoard: () -> Unit,
) {
    val appUiConfig = LocalColorSchemes.current
    val shopState: ShopLandingContentState = bagItemInfoParams.mainViewModel.currentAppState()

    Column(
        modifier = Modifier
            .weight(1f)
            .background(FLTheme.colors.background)
            .verticalScroll(scrollState),
    ) {
        val navController = bagItemInfoParams.navController
        // A null response counts as an empty bag; the keyboard is hidden from composition each
        // time this branch recomposes.
        if ((bagItemInfoParams.bagResponse?.totalUnitCount ?: 0) == 0) {
            onForceHideKeyBoard.invoke()

            NoItemsAdded(navController)
        } else {
            BagItemInfo(
                params = bagItemInfoParams,
                dotVisibility = dotVisibility,
                googlePayManagerWrapper = googlePayManagerWrapper
            )
        }

        // A tap on a recently viewed product sends its sku and position with fixed list and source
        // labels.
        RecentlyViewedProducts(bagItemInfoParams.recentlyViewedProducts, navController) { index, product ->
            bagItemInfoParams.bagViewModel.sendAnalyticsData(product.sku, index, "Recently Viewed", "Search")
        }

        if (shopState.recommendationProducts.isNotEmpty()) {
            // Promotions for the bag page are requested from composition, so the request repeats
            // on each recomposition while recommendations exist.
            shopSubCategoriesCallBacks.onFetchEldaRaPromotions(PromotionPageType.Bag, null)
            val context = LocalContext.current
            val deepLinkRouter = LocalDeepLinkRouter.current
            val section = SubCategorySection(
                cta = shopState.recommendationsCta,
                title = shopState.recommendationsTitle
            )
            // The carousel CTA runs the section's action with the CTA's action or an empty string;
            // the second argument is ignored. A deep link router must be provided in the
            // composition locals.
            val onCarouselCtaClick: (Cta?, String?) -> Unit = { cta, _ ->
                handleSubCategoryAction(context, deepLinkRouter!!, shopSubCategoriesCallBacks, cta?.action.orEmpty(), null, section)
            }
            // Positions start at 0 and follow the recommendation order.
            val carouselList = shopState.recommendationProducts.mapIndexed { index, product ->
                CarouselList(product.sku, product.recToken, index)
            }

            // Carousel analytics are sent once each time this branch enters composition, with the
            // list built at that moment.
            LaunchedEffect(Unit) {
                sendCartCarouselAnalytics(mainViewModel, shopState, ArrayList(carouselList))
            }

            // A product tap opens its details by sku and name; the CTA tap reuses the
            // recommendations CTA and title.
            productCarousel(
                shopState.recommendationProducts,
                shopState.recommendationsCta,
                shopState.recommendationsTitle,
                { onCarouselCtaClick(shopState.recommendationsCta, shopState.recommendationsTitle) },
                { navController.navigateToProductDetails(ProductDetailsArg(it.sku, it.name)) },
            )
        }
    }
}

/**
 * Full-width express checkout button: the label is the payment type's prefix string, or empty when
 * it has none, with the type's icon in front.
 */
@Composable
fun PaymentTypeButton(paymentType: PaymentType, onClick: () -> Unit) {
    val text = paymentType.paymentPrefix?.let { getComposeLocalizedString(it) } ?: ""
    val labelStyle = FLTheme.typography.body.copy(color = FLTheme.colorSchemes.palette.lightThemePrimaryText)
    secondaryButton(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.colors.white)
            .height(FLTheme.dimens.buttonHeight)
            .semantics {
                contentDescription = text
                testTag = paymentType.value.orEmpty()
            }
            .border(
                FLTheme.dimens.grid_Zero_5,
                FLTheme.colorSchemes.palette.borderColor,
                RoundedCornerShape(FLTheme.dimens.buttonCornerRadius)
            ),
        contentModifier = Modifier.clearAndSetSemantics { },
        onClick = { onClick.invoke() },
        leadingContent = {
            Image(painter = painterResource(paymentType.expressCheckoutCtaIcon ?: 0), contentDescription = null)
        },
        style = labelStyle,
    )
}

/**
 * Product picture in a fixed-size card, loaded from the given address with no description.
 */
@Composable
fun ProductImage(productImageUri: String) {
    // Tablets use the smaller padding corner and other devices largePadding.
    val shape = if (LocalColorSchemes.current.isDeviceTablet()) {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.padding)
    } else {
        RoundedCornerShape(bottomEnd = FLTheme.dimens.largePadding)
    }
    // Padding is applied before and after the fixed size, so the outer padding sits outside the
    // size and the inner padding shrinks the picture area within it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FLTheme.dimens.small)
            .size(FLTheme.dimens.productImageSize)
            .padding(horizontal = FLTheme.dimens.small, vertical = FLTheme.dimens.small),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = FLTheme.colors.background),
    ) {
        AsyncImage(
            model = productImageUri,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Redeem prompt built as one clickable button: the row is grouped for accessibility, given the
 * button role, and its tap calls the redeem callback.
 */
@Composable
fun RedeemFlxCashRewardsRow(redeemFlxCashRewardsOnClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.colorSchemes.palette.uiBackgroundMedium)
            .groupForAccessibility()
            .semantics { role = Role.Button }
            .clickable { redeemFlxCashRewardsOnClick.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement =  Arrangement.spacedBy(FLTheme.dimens.padding, Alignment.Start)
    ) {
        Row(
            modifier =Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.padding, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // Decorative icons clear their semantics so only the two texts are announced.
            Image(painter = painterResource(PelvaRelIcons.Questionmark), contentDescription = "", modifier = Modifier
                .size(FLTheme.dimens.medPadding)
                .clearAndSetSemantics { })
            Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.innerPadding, Alignment.Top)) {
                Text(
                    getComposeLocalizedString(R.string.bag_redeem_flx_cash_rewards),
                    style = FLTheme.typography.textDefault,
                    color = FLTheme.colorSchemes.palette.brand2,
                    modifier = Modifier
                        .wrapContentWidth()
                        .audioDescription("redeem_flx_cash_rewards_text")
                )
                Text(
                    getComposeLocalizedString(R.string.bag_you_have_enough_points),
                    modifier = Modifier
                        .wrapContentWidth()
                        .audioDescription("you_have_enough_points_flx_cash_rewars_text"),
                    color = FLTheme.colors.textPrimary,
                    style = FLTheme.typography.bodySmall
                )
            }
        }

        Image(painter = painterResource(PelvaRelIcons.ic_power), contentDescription = "",modifier = Modifier
            .padding(FLTheme.dimens.grid_Zero_5)
            .size(FLTheme.dimens.large)
            .clearAndSetSemantics { }, colorFilter = ColorFilter.tint(FLTheme.colorSchemes.palette.brand2))
    }
}

/**
 * Savings sentence made from four localized pieces joined by spaces: the savings amount piece and
 * the rewards name are in the brand colour and semibold, and the other two pieces are in the
 * primary text colour.
 */
@Composable
fun FlxCashSavingsText(dollarSavings: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.colorSchemes.palette.uiBackgroundMedium),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.padding, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val flxCashSavingsText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = FLTheme.colorSchemes.palette.brand2,
                    fontWeight = FontWeight.W600,
                )
            ) {
                // The highest coupon value chosen by FlxCashRewardsBlock is placed into the first
                // piece; an empty value is still formatted in.
                append(
                    getComposeLocalizedString(
                        R.string.bag_save,
                        dollarSavings
                    )
                )
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = FLTheme.colors.textPrimary,
                )
            ) {
                append(getComposeLocalizedString(R.string.bag_when_you_use_your))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = FLTheme.colorSchemes.palette.brand2,
                    fontWeight = FontWeight.W600,
                )
            ) {
                append(getComposeLocalizedString(R.string.bag_flx_cash))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = FLTheme.colors.textPrimary,
                )
            ) {
                append(
                    getComposeLocalizedString(
                        R.string.bag_at_checkout
                    )
                )
            }
        }
        // The whole sentence is one Text, so it is read as one item.
        Text(
            flxCashSavingsText,
            modifier = Modifier
                .wrapContentWidth()
                .audioDescription("you_have_enough_points_flx_cash_rewars_text"),
            style = FLTheme.typography.badgeText
        )
    }
}

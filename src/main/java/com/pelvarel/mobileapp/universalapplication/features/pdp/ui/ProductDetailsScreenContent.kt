/*
 * Builds the product details screen from a ProductDetailsState by wiring view model state and
 * action objects into one parameter bundle for ProductDetailsContent. Each composition first
 * starts the product effect block, collects the loading flag and the view model's state flow, and
 * builds a remembered add-to-bag action. It then assembles page params, bottom-view callbacks and
 * a UI callback set, along with the pay-later data. It also builds a region list that puts the
 * user's region first. The constructor holds the view models, navigation and screen inputs, so one
 * instance serves every recomposition.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.components.SwitchingComposableLambda
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ComposableLambdaDispatcher
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.ShippingAddressAction
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutDefaultsProvider
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.DispatchLambda
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.FilterStateSetter
import com.pelvarel.mobileapp.universalapplication.features.login.ui.LoginUiLambda
import com.pelvarel.mobileapp.universalapplication.features.myorders.ui.MyOrdersCallbackDispatcher
import com.pelvarel.mobileapp.universalapplication.features.pdp.PdpParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.isLoadingFlow
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.ProductDetailsScreenStateWrapper
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.getClearpayLearnMoreData
import com.pelvarel.mobileapp.universalapplication.getPaypalLearnMoreData
import app.factory.FactoryByIndex
import app.lambda.ComposeSectionLambda
import app.navigation.callbacks.NavigationAction
import app.navigation.callbacks.NavigationActionHandler

/**
 * Content composable for the Product Details Screen.
 */
class ProductDetailsScreenContent(
    private val productDetailsViewModel: ProductDetailsViewModel,
    private val mainViewModel: MainViewModel,
    private val searchQuery: String,
    private val categoryId: String,
    private val context: Context,
    private val productTitle: String?,
    private val shopLandingState: ShopLandingContentState,
    private val navController: NavController,
    private val subCategoriesCallbacks: ShopSubCategoriesCallBacks,
    private val onBackClick: () -> Unit
) {
    
    /**
     * Callers use the instance as a composable function. Each call rebuilds every callback object
     * except those wrapped in remember, so only the remembered ones keep their identity across
     * recompositions.
     */
    @Composable
    operator fun invoke(productDetailsState: ProductDetailsState) {
        // Handle effects
        LaunchedEffect(productDetailsState.productDetails) {
            // Runs in the LaunchedEffect coroutine keyed on productDetails. When that value
            // changes, the running block is cancelled and started again. The selected product is
            // the style SKU, or null when the details or style are missing.
            ProductDetailsEffectBlock(
                productDetails = productDetailsState.productDetails,
                productDetailsViewModel = productDetailsViewModel,
                selectedProduct = productDetailsState.productDetails?.style?.sku,
                mainViewModel = mainViewModel
            )
        }

        // Shipping address action
        val isLoading = isLoadingFlow.collectAsState()
        // Its current value becomes PdpParams.selectedFulfillmentOption. Reading it during
        // composition means a new emission recomposes this screen.
        val shipAddressState = productDetailsViewModel.stateFlow.collectAsState()
        // The action is rebuilt whenever any key changes, including each new productDetailsState.
        // The isLoading State is passed as an object rather than a value, so the action can read
        // the loading flag later, not a snapshot.
        val shipAddressAction = remember(productDetailsViewModel, searchQuery, productDetailsState, isLoading, categoryId, context) {
            ShippingAddressAction(
                productDetailsViewModel,
                searchQuery,
                productDetailsState,
                categoryId,
                context,
                isLoading
            )
        }

        // Build contexts
        val bagState = productDetailsViewModel.bagState.value
        // Pairs the bag state read above with the screen state. Its only use here is as input to
        // SetProductBagStateForUpdate.
        val productDetailsContext = ProductDetailsScreenStateWrapper(bagState, productDetailsState)
        // This is read from MainViewModel on every composition, not remembered.
        val totalItemCount = mainViewModel.getTotalItemCount()
        // Keyed on the bagState object itself, so this setter survives recompositions until the
        // view model exposes a different bagState.
        val totalItemCountPlusUpdate = remember(productDetailsViewModel.bagState) { FilterStateSetter(productDetailsViewModel.bagState, 14) }
        
        // The current item count, the wrapped bag and screen state, and the remembered setter are
        // all handed over together, and the last argument is left null.
        SetProductBagStateForUpdate(totalItemCountPlusUpdate, totalItemCount, productDetailsContext, null)

        // Create PdpParams
        val title = productTitle ?: (productDetailsState.productDetails?.model?.name?.split(" - ")?.firstOrNull()?.trim())
        // Fails if the view model's UI config is not initialized yet
        productDetailsViewModel.appUiConfig
        // The title uses productTitle when it is given. Otherwise it takes the model name up to
        // the first " - ", trimmed, so "Runner - Blue" becomes "Runner", and it stays null if
        // there is no name. isLoading is read as a value here, so PdpParams holds a snapshot that
        // is refreshed on recomposition.
        val pdpParams = PdpParams(
            titleWithQuery = title to searchQuery,
            stateInAndCart = shopLandingState to bagState,
            isLoading = isLoading.value,
            contentScale = ContentScale.None,
            selectedFulfillmentOption = shipAddressState.value
        )

        // Bottom view callbacks
        val merchCallbacks = ProductBottomViewCallback(
            onAddToCart = ProductSizeAction(productDetailsViewModel, productDetailsState, 2),
            refreshProductDetails = ProductDetailsViewModelAction(productDetailsViewModel, 2),
            trackAddToCart = ProductDetailsViewModelAction(productDetailsViewModel, 3),
            updateProductUI = ProductDetailsViewModelAction(productDetailsViewModel, 4),
            updateSku = ProductSizeAction(productDetailsViewModel, productDetailsState, 3),
            updateProductInfoUI = ViewModelAction(productDetailsViewModel, 0),
            setSizeButtonClicked = ViewModelAction(productDetailsViewModel, 1),
            getProductDisplay = ProductDetailsViewModelAction(productDetailsViewModel, 5)
        )
        // Only cb.onEditStore is reused below. The two ProductDetailsCallbacks that follow differ
        // on purpose: uiCallbacks copies fourteen handlers from detailsCallbacks and supplies its
        // own ten. Those ten are add-to-bag, navigation, PDP navigation, product navigation, style
        // variants, edit store, login, both add-to-cart handlers and refresh. Only uiCallbacks
        // reaches ProductDetailsContent.
        val cb = ProductCallback(
            userActionAddToShoppingBag = shipAddressAction,
            onEditStore = remember(navController) { NavigationActionHandler(navController, 10) }
        )

        // Build product details callbacks
        val detailsCallbacks = ProductDetailsCallbacks(
            onProductTypeSelect = ComposeSectionLambda(6, productDetailsViewModel),
            onSizeSelect = ProductDetailsSelectionAction(productDetailsViewModel, 0),
            selectProduct = ProductDetailsSelectionAction(productDetailsViewModel, 1),
            onChartClose = ProductDetailsSelectionAction(productDetailsViewModel, 2),
            onStockStateChange = ViewModelAction(productDetailsViewModel, 4),
            launchAffiliateSite = NavigationAction(navController, 27),
            clearPaymentCallback = ProductActionLambda(productDetailsState, productDetailsViewModel, navController, 1),
            navigateToPdp = NavigationActionHandler(navController, 9),
            onTranslationsLoaded = ViewModelAction(productDetailsViewModel, 5),
            onSelectedSizeUpdate = ViewModelAction(productDetailsViewModel, 6),
            ytFunction = SwitchingComposableLambda(5, productDetailsState, productDetailsViewModel),
            onWishlistClick = ViewModelAction(productDetailsViewModel, 2),
            onTrackOosCta = DispatchLambda(10, productDetailsViewModel, navController),
            onTrackWishlist = ViewModelAction(productDetailsViewModel, 3),
            userActionAddToShoppingBag = FactoryByIndex(19),
            onNavigate = FactoryByIndex(19),
            navigationActionToPdp = MyOrdersCallbackDispatcher(25),
            onSelectProductNavigation = MyOrdersCallbackDispatcher(26),
            styleVariants = emptyList(),
            onEditStore = MyOrdersCallbackDispatcher(27),
            onShowLogin = ComposableLambdaDispatcher(28),
            onAddToCart = MyOrdersCallbackDispatcher(23),
            purchaseCardAddToCart = MyOrdersCallbackDispatcher(24),
            refreshProductDetails = CheckoutDefaultsProvider(19)
        )

        // Style variants enriched with size IDs from the sizes list
        val enrichedStyleVariants = productDetailsViewModel.getUpdatedStyleVariant()

        // Build UI callbacks
        val uiCallbacks = ProductDetailsCallbacks(
            userActionAddToShoppingBag = shipAddressAction,
            onNavigate = NavigationAction(navController, 28),
            navigationActionToPdp = NavigationActionHandler(navController, 11),
            onSelectProductNavigation = NavigationActionHandler(navController, 12),
            styleVariants = enrichedStyleVariants,
            onEditStore = cb.onEditStore,
            onShowLogin = LoginUiLambda(4, productDetailsViewModel, productDetailsState),
            onProductTypeSelect = detailsCallbacks.onProductTypeSelect,
            onSizeSelect = detailsCallbacks.onSizeSelect,
            selectProduct = detailsCallbacks.selectProduct,
            onChartClose = detailsCallbacks.onChartClose,
            onStockStateChange = detailsCallbacks.onStockStateChange,
            onAddToCart = ProductSizeAction(productDetailsViewModel, productDetailsState, 0),
            purchaseCardAddToCart = ProductSizeAction(productDetailsViewModel, productDetailsState, 1),
            refreshProductDetails = ProductDetailsViewModelAction(productDetailsViewModel, 1),
            launchAffiliateSite = detailsCallbacks.launchAffiliateSite,
            clearPaymentCallback = detailsCallbacks.clearPaymentCallback,
            navigateToPdp = detailsCallbacks.navigateToPdp,
            onTranslationsLoaded = detailsCallbacks.onTranslationsLoaded,
            onSelectedSizeUpdate = detailsCallbacks.onSelectedSizeUpdate,
            ytFunction = detailsCallbacks.ytFunction,
            onWishlistClick = detailsCallbacks.onWishlistClick,
            onTrackOosCta = detailsCallbacks.onTrackOosCta,
            onTrackWishlist = detailsCallbacks.onTrackWishlist
        )

        // Create PayLaterData
        val payPalPayLaterData = getPaypalLearnMoreData(mainViewModel)
        // PayPal and Clearpay learn-more data both come from MainViewModel on each composition and
        // pass unchanged into ProductDetailsUiParams.
        val clearPayPayLaterData = getClearpayLearnMoreData(mainViewModel)

        // Compute ordered available regions, with the user's region first
        val availableRegions = run {
            // The result may be null. ProductDetailsContent receives it as orderedAvailableRegions
            // without a default.
            val productDetails = productDetailsState.productDetails
            // Keys from every size's sizeVariants map are merged, lowercased and then
            // de-duplicated, so sizes with keys "US" and "EU" plus another with "us" give "us",
            // "eu". A size whose map is null adds nothing, and null details or sizes make the
            // whole list null.
            val variantRegions = productDetails?.sizes?.flatMap { size ->
                size.sizeVariants?.keys?.toList() ?: emptyList()
            }?.map { it.lowercase() }?.distinct()
            // Lowercasing here matches the lowercased variant keys, so "US" and "us" count as the
            // same region.
            val userRegion = productDetailsViewModel.userRegion.lowercase()
            // Only reorders when some variant key equals the user region. Otherwise the list
            // keeps first-seen order, and it stays null when there are no sizes.
            if (!variantRegions.isNullOrEmpty() && variantRegions.any { it == userRegion }) {
                // Example: variant keys "US", "eu" and "us-west" become "us", "eu", "us-west";
                // with user region "US" the result is "us", "eu", "us-west". Only the exact match
                // is moved to the front; other keys keep their order.
                listOf(userRegion) + variantRegions.filter { it != userRegion }
            } else variantRegions
        }

        // Every built piece is passed here. The screen state goes in directly, the callbacks, page
        // params and pay-later data go in ProductDetailsUiParams, and mainViewModel is passed
        // alongside for the content's own use.
        ProductDetailsContent(
            state = productDetailsState,
            params = ProductDetailsUiParams(
                pdpParams = pdpParams,
                sub = subCategoriesCallbacks,
                callbacks = uiCallbacks,
                purchase = merchCallbacks,
                payPalPayLaterData = payPalPayLaterData,
                clearPayPayLaterData = clearPayPayLaterData,
                onBackClick = onBackClick,
                orderedAvailableRegions = availableRegions
            ),
            mainViewModel = mainViewModel
        )
    }
}

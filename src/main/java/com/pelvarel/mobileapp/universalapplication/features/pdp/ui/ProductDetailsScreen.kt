/*
 * Builds the product details screen in Compose and wires it to its view models.
 * ProductDetailsScreen loads the product once the store locator result flow in the saved state
 * handle first emits, reloads it on each later result, and passes the observed state to
 * ProductDetailsContent. ProductDetailsContent draws the top bar, the full-screen error, the body
 * and a progress overlay. ProductDesignBodyView chooses between error, unavailable and product
 * branches and adds the add to bag button. SizeOutOfStockDialog opens an alert when the state's
 * failure carries its one listed error code and closes it on dismiss.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponent
import com.pelvarel.mobileapp.core.designsystem.components.FLFullScreenErrorComponentParams
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.appDelegateLocal
import com.pelvarel.mobileapp.universalapplication.appdelegate.getConfig
import com.pelvarel.mobileapp.universalapplication.common.mapper.getShopSubcategoryCallBacks
import com.pelvarel.mobileapp.universalapplication.common.model.RecommendationCategory
import com.pelvarel.mobileapp.universalapplication.common.ui.SystemBackHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.PdpParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.findSize
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.isAddToBagScrollEnabled
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.isLoadingState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.screenCallPDPAnalytic
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.setPickUpStore
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.getClearpayLearnMoreData
import com.pelvarel.mobileapp.universalapplication.getPaypalLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Full-width primary button padded by the theme spacing and tagged "add_to_bag_cta" for UI tests;
 * the click is forwarded as is.
 */
@Composable
private fun AddToBagButton(onClick: () -> Unit) {
    PrimaryButton(
        text = getComposeLocalizedString(R.string.add_to_bag),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.spacing)
            .withTestTag("add_to_bag_cta"),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = FLTheme.colors.primary,
                contentColor = FLTheme.colors.onPrimary
            ),
        onClick = { onClick() },
        textStyle = FLTheme.extendedTypography.button
    )
}

/**
 * Draws the product body and, after each add to bag click, asks the body's bring-into-view
 * requester to act once.
 */
@Composable
private fun ProductDesignBodyView(
    params: ProductDetailsBodyParams,
    model: MainViewModel,
    backs: ShopSubCategoriesCallBacks,
    list: List<String>?
) {
    // A shared flow from the view model package; collecting it as state recomposes this view
    // whenever the flag changes.
    val isScrollEnabled = isAddToBagScrollEnabled.collectAsState()
    // scroll to the size selector only when add to bag was requested without a pickup store
    val shouldScroll =
        params.productDetailState.isNavAddToBagSelected &&
            params.productDetailState.pickupStore == null && isScrollEnabled.value
    // One-shot trigger: the add to bag click sets it true, and the effect below resets it to false
    // once done. Without the reset a second click would write true over true, the effect key would
    // not change and nothing would scroll.
    val showProgressRequester = remember { mutableStateOf(false) }
    // Remembered so the same requester survives recomposition; it is handed to ProductDetailsBody
    // through ProductDetailsParams, and bringIntoView acts on whatever element there uses it.
    val requester = remember { BringIntoViewRequester() }
    LaunchedEffect(key1 = showProgressRequester.value) {
        if (showProgressRequester.value) {
            // bringIntoView suspends until the request is handled, so the flag is cleared only
            // afterwards and each click causes one request.
            requester.bringIntoView()
            showProgressRequester.value = false
        }
    }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(FLTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val callbacks = params.productDetailsCallbacks

        // Branch order matters. The error branch draws nothing here because
        // ProductDetailsErrorView above shows the full-screen error. Network errors and
        // unavailability are checked before any product body is drawn.
        when {
            params.productDetailState.isError -> {}
            params.productDetailState.isNetworkError -> {}
            params.productDetailState.isProductUnavailable -> {
                // Keyed on Unit, so the unavailable product is reported once each time this branch
                // enters composition, not on every recomposition. params.sku is the productId from
                // the screen, and nothing is reported when it is null.
                LaunchedEffect(Unit) {
                    params.sku?.let { productId ->
                        params.productDetailsCallbacks.onProductUnavailable(productId)
                    }
                }
                InvalidProductUi(params.imgContentScale, callbacks.navigateToShopTab)
            }
            else -> params.productDetailState.productDetails?.let { productDetails ->
                productDetails.style?.eligiblePaymentTypes?.klarna
                // fillMaxSize with weight(1f) gives the body all column height left after the add
                // to bag button, so the button keeps its own height at the bottom.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // shouldScroll is passed as showSizeSelectionError, so the body is flagged
                    // only when add to bag was requested, no pickup store is set and the shared
                    // scroll flag is on.
                    ProductDetailsBody(
                        params.mainState,
                        model,
                        params.productDetailState,
                        ProductDetailsParams(
                            productDetails = productDetails,
                            params.productDetailState.learnMoreData,
                            params.previouslySelectedOption,
                            params.paypalLearnMoreData,
                            params.clearpayLearnMoreData,
                            showSizeSelectionError = shouldScroll,
                            bringIntoViewRequester = requester
                        ),
                        callbacks,
                        backs,
                        list
                    )
                }
                // The bag config is read from the app delegate composition local; the add to bag
                // button is drawn only when isPrimaryEnabled is true.
                val bagConfig =
                    appDelegateLocal.current.getConfig<BagInjectableConfig>()
                if (bagConfig.isPrimaryEnabled) {
                    AddToBagButton {
                        // The callback runs before the flag is set, so the add request starts
                        // before the bring-into-view effect is triggered.
                        params.productDetailsCallbacks.onAddToBagClick()
                        showProgressRequester.value = true
                    }
                }
                // Runs once when the product branch enters composition and reports the style sku;
                // nothing is sent when style or sku is null.
                LaunchedEffect(Unit) {
                    productDetails.style?.sku?.let { sku ->
                        params.productDetailsCallbacks.onSelectedTapClick(sku)
                    }
                }
            }
        }
    }
}

/**
 * Entry screen for a product: productId drives loading and the unavailable report, productName is
 * the top bar title, and productSku goes to the callbacks built by the view model.
 */
@Composable
internal fun ProductDetailsScreen(
    productId: String?,
    productName: String?,
    productSku: String?,
    navController: NavController,
    mainViewModel: MainViewModel,
    model: ProductDetailsViewModel = hiltViewModel(),
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    SystemBackHandler({ onBack() }, false)

    // The cast requires the main app state to be a ShopLandingContentState; any other state type
    // throws ClassCastException here.
    val state =
        mainViewModel.currentAppState() as ShopLandingContentState
    // The bag count is fetched again whenever the add-to-bag state changes, so the tab's count
    // rises once an add succeeds.
    LaunchedEffect(model.bagState.value) { mainViewModel.getTotalItemCount() }

    // Keyed on navController and mainViewModel, so the shop callbacks are rebuilt only when one of
    // them changes.
    val shopSubCategoriesCallBacks =
        remember(navController, mainViewModel) {
            getShopSubcategoryCallBacks(navController)
        }
    onResumeAnalytics(AnalyticsScreenNames.PDP)

    // Runs once per entry into composition. The flow's initial value "" also reaches the
    // collector, so the first emission loads the product without a store, and each later non-empty
    // store locator result applies the store and reloads with the size it carries.
    LaunchedEffect(Unit) {
        // keeps the last store locator result between emissions
        var storeLocatorResultArgs: StoreLocatorReturnArgs? = null
        // When there is no current back stack entry, nothing is collected and this effect never
        // loads the product.
        val savedStateHandle =
            navController.currentBackStackEntry?.savedStateHandle

        savedStateHandle
            ?.getStateFlow("pdp_stores_args", "")
            ?.let { encodedArgsFlow ->
                launch {
                    // collectLatest cancels the work for an older value when a newer one arrives,
                    // so only the latest store result finishes the reload.
                    encodedArgsFlow.collectLatest { encodedArgs ->
                        if (encodedArgs.isNotEmpty()) {
                            // Stored in the outer var, so an empty emission after a result still
                            // reuses the last store and size.
                            storeLocatorResultArgs =
                                SerializationUtils.deserialize(encodedArgs, StoreLocatorReturnArgs.serializer())
                            model.setPickUpStore(storeLocatorResultArgs)
                            // The shared loading flag is cleared only after a store result has
                            // been applied.
                            isLoadingState.value = false
                        }
                        val productDetails = model.currentState.productDetails
                        val stylesList = productDetails?.sizes
                        val selectedStore = storeLocatorResultArgs?.userSelectedSize
                        // With no store result, size and group are null, and findSize is called
                        // with them together with the current sizes list, which may also be null.
                        val selectedSize =
                            findSize(selectedStore?.size, selectedStore?.sizeGroup, stylesList)
                        model.getUserRegion()
                        model.screenCallPDPAnalytic()
                        // track recent product views under the "view" action
                        model.getProductDetailsAndTrackRecentlyViewedProduct(
                            productId ?: "",
                            true,
                            "view",
                            selectedSize
                        )
                    }
                }
            }
    }
    // The lambda receives each new product details state and recomposes the content with it.
    model.observeAppState { productDetailsState ->
        val productDetails = productDetailsState.productDetails
        // Keyed on the product details value, so the preferred store and PDP recommendations are
        // fetched once per distinct product, and skipped while it is null.
        LaunchedEffect(productDetails) {
            if (productDetails != null) {
                model.fetchPreferredStore(null, productId ?: "")
                mainViewModel.loadRecommendations(RecommendationCategory.PDP_RECOMMENDATIONS, productDetails)
            }
        }
        ProductDetailsContent(
            productDetailsState,
            ProductDetailsUiParams(
                pdpParams = PdpParams(
                    titleAndProductId = Pair(productName, productId),
                    shopAndBagState = Pair(state, model.bagState.value),
                    imgContentScale = ContentScale.Fit,
                    fulfillmentOption = model.mutableStateFlow.collectAsState().value
                ),
                shopSubCategoriesCallBacks = shopSubCategoriesCallBacks,
                productDetailsCallbacks = model.productDetailsCallbacks(navController, context, productSku, onBack),
                paypalLearnMoreData = mainViewModel.getPaypalLearnMoreData(),
                clearpayLearnMoreData = mainViewModel.getClearpayLearnMoreData(),
                availableRegion = productDetailsState.productDetails?.sizes?.flatMap { it.sizeVariants?.keys.orEmpty() }?.distinct(),
                onNavigateBack = onBack
            ),
            mainViewModel
        )
    }
}

/**
 * Centred top bar with no actions and the back arrow always shown; the title is limited by
 * visibleTitleLength 41.
 */
@Composable
private fun ProductDetailsTopBar(
    titleText: String,
    callBack: () -> Unit
) {
    CentreAlignedTopBarComponent(
        title = titleText,
        actions = ArrayList(),
        subtitle = null,
        showBack = true,
        onBackClick = { callBack() },
        textStyle = FLTheme.typography.titleLarge,
        visibleTitleLength = 41
    )
}

@Composable
private fun ProductDetailsContent(
    state: ProductDetailsState,
    params: ProductDetailsUiParams,
    model: MainViewModel
) {
    Column(modifier = Modifier.fillMaxSize()) {
        val pdpParams = params.pdpParams
        // A null product name gives an empty title.
        ProductDetailsTopBar(pdpParams.titleAndProductId.first ?: "") {
            params.onNavigateBack()
        }
        // Box stacking lets the progress indicator below draw over the whole content column.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(FLTheme.colors.surface, RectangleShape)
            ) {
                // Drawn before the body in the same column; in the error branches the body adds
                // nothing, so only this error is visible.
                ProductDetailsErrorView(state)
                ProductDesignBodyView(
                    ProductDetailsBodyParams(
                        productDetailState = state,
                        mainState = pdpParams.shopAndBagState.first,
                        bagState = pdpParams.shopAndBagState.second,
                        productDetailsCallbacks = params.productDetailsCallbacks,
                        sku = pdpParams.titleAndProductId.second,
                        previouslySelectedOption = pdpParams.fulfillmentOption,
                        imgContentScale = pdpParams.imgContentScale,
                        paypalLearnMoreData = params.paypalLearnMoreData,
                        clearpayLearnMoreData = params.clearpayLearnMoreData
                    ),
                    model,
                    params.shopSubCategoriesCallBacks,
                    params.availableRegion
                )
            }

            // The overlay shows while the bag is in its Loading state or the product state is
            // loading, whichever is true.
            if (pdpParams.shopAndBagState.second is BagState.Loading || state.isLoading) {
                ProgressIndicator()
            }
        }
    }
}

@Composable
private fun ProductDetailsErrorView(state: ProductDetailsState) {
    // Nothing is drawn when isError is set but failure is null.
    if (state.isError) {
        state.failure?.let { failure ->
            FLFullScreenErrorComponent(
                params = FLFullScreenErrorComponentParams().resolveFailure(failure = failure)
            )
        }
    }
}

/**
 * Shows a size out of stock alert when the state's failure matches the listed error code.
 */
@Composable
internal fun SizeOutOfStockDialog(
    productDetailsState: ProductDetailsState,
    dismissDialog: () -> Unit
) {
    // Remembered locally, so the dialog stays open across recompositions until closed.
    val showSizeOutOfStock = remember { mutableStateOf(false) }

    // When the failure carries code 90015, onErrorCode sets the flag and the dialog opens.
    UIErrorHandler(
        failure = productDetailsState.failure,
        codes = listOf(90015),
        onErrorCode = { showSizeOutOfStock.value = true }
    )
    if (showSizeOutOfStock.value) {
        FLAlertDialog(
            isVisible = true,
            title = getComposeLocalizedString(R.string.select_size),
            description = getComposeLocalizedString(R.string.size_oos_text),
            widthFraction = 0.99f,
            primaryButtonText = getComposeLocalizedString(R.string.close),
            onPrimaryClick = {
                dismissDialog()
                showSizeOutOfStock.value = false
            }
        )
    }
}

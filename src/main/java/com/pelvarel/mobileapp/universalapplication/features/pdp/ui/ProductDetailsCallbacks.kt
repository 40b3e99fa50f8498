/*
 * Bundles the product page's UI actions into one holder and fills it from ProductDetailsViewModel.
 * Each action either calls a view model method or navigates with navController. The gift card
 * input callbacks write into the view model's state, and add to bag later reads those same stored
 * fields, so they must run before the add. Opening the size chart first stores the product's chart
 * in sizeChartInfo and only then navigates, because that screen reads the chart from there.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import com.pelvarel.mobileapp.core.data.pdp.model.ProductStyleVariant
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.selectPreferredStore
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ReviewArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.onUpdateGiftCardErrorValues
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.onUpdateGiftCardValues
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.updateAnalyticsForOutOfStockProduct
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.updateAnalyticsForViewedProduct
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.SizeChartRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption

/**
 * Carries plain lambdas plus one list, so the page's composables can act without holding the view
 * model or navController themselves.
 */
data class ProductDetailsCallbacks(
    val onAddToBagClick: () -> Unit,
    val navigateToShopTab: () -> Unit,
    val navigateToKlarnaLearnMoreWebView: (String?) -> Unit,
    val navigateToClearpayLearnMoreWebView: (String?) -> Unit,
    val sortedStyleVarList: List<ProductStyleVariant>,
    val onEditStore: (FulfillmentOption) -> Unit,
    val updatedSizeCallback: (Size?, Store?) -> Unit,
    val updateAmount: (String, Boolean, ProductDetails?) -> Unit,
    val updateTo: (String, Boolean) -> Unit,
    val updateFrom: (String, Boolean) -> Unit,
    val updateEmail: (String, Boolean) -> Unit,
    val updateMessage: (String) -> Unit,
    val onFetchNearestStore: (String) -> Unit,
    val onSelectedTapClick: (String) -> Unit,
    val onSelectedTapIndex: () -> Int,
    val onJoinForFreeClick: () -> Unit,
    val navigateToReviewRating: () -> Unit,
    val navigateToProductDetails: (String) -> Unit,
    val onUpdateOOSAnalytics: () -> Unit,
    val onUpdateAnalyticsForViewedProduct: () -> Unit,
    val onVariantProductClicked: (Int, String, String) -> Unit,
    val setAgeBuckets: (Int) -> Unit,
    val navigateToSizesChart: () -> Unit,
    val onSelectedRegionTapIndex: (Int) -> Unit,
    val onProductUnavailable: (String) -> Unit
)

/**
 * The product page's callbacks, each acting on this view model or on navController. The add to bag
 * adds the selected size (shipped, or picked up at the store when store pickup is the chosen option
 * and a store is known) or a gift card; without a size it asks for one and flags the page so it
 * scrolls to the size selector.
 */
internal fun ProductDetailsViewModel.productDetailsCallbacks(
    navController: NavController,
    context: Context,
    searchTerm: String?,
    onBack: () -> Unit
): ProductDetailsCallbacks {
    /**
     * Shared by both learn-more web view callbacks; a null url does nothing, otherwise the url is
     * wrapped in WebViewDataArgs with no further navigation options.
     */
    val openWebView: (String?) -> Unit = { url ->
        url?.let { navController.navigateToWebView(WebViewDataArgs(WebViewData(url = it)), null) }
    }
    /**
     * The lambdas read currentState when they are invoked, not when this object is built, so a
     * callback kept across recompositions still acts on the latest size, store and product.
     */
    return ProductDetailsCallbacks(
        onAddToBagClick = {
            val state = currentState
            val sizeItem = state.sizeItem
            val sku = state.productDetails?.style?.sku
            if (ProductDetailsViewModel.isProductTypeListed(state)) {
                // The gift card is added only when all its fields check out.
                if (!onUpdateGiftCardErrorValues(state.productDetails, state.amount, state.fromField, state.toField, state.email, true)) return@ProductDetailsCallbacks
                // Built from the stored email, from, message, amount and to fields, which
                // updateAmount, updateTo, updateFrom, updateEmail and updateMessage fill as the
                // user types.
                val giftCard = GiftCardAttributes(state.email, state.fromField, state.message, true, state.amount, state.toField)
                // The first entry of the product's types list is used; a null hierarchy, a null
                // list or an empty one all give an empty string.
                val productType = state.productDetails?.model?.productHierarchy?.productTypes?.firstOrNull().orEmpty()
                // The third argument is ELECTRONIC here, whereas the size branch passes SHIP or
                // PICK; no size and no store id are sent, and a null sku becomes an empty string.
                addToBag(giftCard, productType, "ELECTRONIC", null, sizeItem?.sizeGroup ?: "null", sku.orEmpty(), null, null)
            } else if (sizeItem?.size != null && !sku.isNullOrEmpty()) {
                // A store is used only when pickup is the chosen fulfillment option and
                // selectPreferredStore finds one; for example, with pickup chosen but no preferred
                // store, store is null and the item ships instead.
                val store = state.selectPreferredStore()?.takeIf { mutableStateFlow.value == FulfillmentOption.PICK }
                // The fulfillment string follows store alone: a store gives PICK with its storeId,
                // no store gives SHIP with a null store id.
                addToBag(null, null, if (store == null) "SHIP" else "PICK", sizeItem.size, sizeItem.sizeGroup, sku, store?.storeId, null)
            } else {
                // Reached when the product is not the listed gift card type and either no size is
                // chosen or the sku is null or empty.
                context.showToast(getLocalizedString(R.string.text_select_available_size, context), Toast.LENGTH_SHORT)
                setonNavAddToBagSelected(true)
            }
        },
        navigateToShopTab = { navController.navigate(NavDestinations.SHOP.route) },
        navigateToKlarnaLearnMoreWebView = openWebView,
        navigateToClearpayLearnMoreWebView = openWebView,
        // The color ways row is not on this page.
        sortedStyleVarList = emptyList(),
        onEditStore = {
            val sizeItem = currentState.sizeItem
            navController.navigateToStoreLocator(
                StoreLocatorAction.PDP_PICKUP_STORE_SELECTION,
                product = currentState.productDetails?.style?.sku,
                productName = currentState.productDetails?.model?.name,
                productSize = sizeItem?.size,
                productSizeGroup = sizeItem?.sizeGroup,
                pdpEligibleForBopis = true,
                userSelectedStoreInfo = currentState.pickupStore
            )
        },
        updatedSizeCallback = { size, _ -> setUpdatedSizeComponent(size, currentState.productDetails?.style?.sku) },
        // A true flag checks the value (and sets its error), a false one stores it.
        updateAmount = { amount, check, details ->
            if (check) onUpdateGiftCardErrorValues(details, amount = amount, validateAll = false) else onUpdateGiftCardValues(amount = amount)
        },
        updateTo = { to, check -> if (check) onUpdateGiftCardErrorValues(email = to, validateAll = false) else onUpdateGiftCardValues(email = to) },
        updateFrom = { from, check -> if (check) onUpdateGiftCardErrorValues(name = from, validateAll = false) else onUpdateGiftCardValues(name = from) },
        updateEmail = { email, check -> if (check) onUpdateGiftCardErrorValues(phone = email, validateAll = false) else onUpdateGiftCardValues(phone = email) },
        updateMessage = { onUpdateGiftCardValues(message = it) },
        onFetchNearestStore = { sku -> fetchPreferredStore(currentState.sizeItem, sku) },
        onSelectedTapClick = { sku -> trackProductDetailsEvent(sku, currentState.sizeItem?.size) },
        onSelectedTapIndex = { getProductDetailsIndex() },
        onJoinForFreeClick = { navController.navigateToEnrollmentEmail() },
        navigateToReviewRating = {
            currentState.productDetails?.model?.number?.let { navController.navigate(ReviewArgs(productNumber = it)) }
        },
        navigateToProductDetails = { sku -> navController.navigateToProductDetails(ProductDetailsArg(sku, searchTerm = searchTerm)) },
        onUpdateOOSAnalytics = { updateAnalyticsForOutOfStockProduct(currentState.productDetails?.style?.sku) },
        onUpdateAnalyticsForViewedProduct = { currentState.productDetails?.let { updateAnalyticsForViewedProduct(it, "") } },
        onVariantProductClicked = { _, id, sizeId -> getProductDetailsAndTrackRecentlyViewedProduct(id, true, sizeId, null) },
        setAgeBuckets = { setProductDetailsIndex(it) },
        // The size chart screen reads the product's chart from the shared SizeChartInfo.
        navigateToSizesChart = {
            sizeChartInfo.setSizeChart(currentState.productDetails?.sizeChart)
            navController.navigate(SizeChartRoute)
        },
        onSelectedRegionTapIndex = { setUpdatedRegionIndex(it) },
        onProductUnavailable = { updateAnalyticsForOutOfStockProduct(it) }
    )
}

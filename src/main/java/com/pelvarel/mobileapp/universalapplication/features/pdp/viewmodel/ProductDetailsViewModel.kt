/*
 * Backs a product details screen: it loads a product through a use-case flow, keeps each result
 * both in a field and in the state held by StateManager, and starts the product's side loads from
 * that same collection. Add-to-bag, Monetate page events, product-added analytics and
 * size-selection analytics are built here and handed to helpers or launched in viewModelScope. VAT
 * and Clearpay flags are written into state when their methods are called. The user's region
 * country is read from the data store with blocking calls, and the pricing country chosen in state
 * is written back to the same key when the view model is cleared.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl
import com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.LastEntryData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductInfoLastEntryData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductInfoListProductData
import com.pelvarel.mobileapp.core.common.Countries
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreKeys
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.promotions.PromotionManagerProvider
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents
import com.pelvarel.mobileapp.core.data.monetate.model.DecisionEvents
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.data.monetate.utils.MonetateEventFactory
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.pdp.usecase.FlxRewardsPointsUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.ProductDetailsUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.TrackRecentlyViewedProductUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.giftCardProductCodes
import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.events.ProductDetailsAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.utils.SizeChartInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    initialState: ProductDetailsState,
    @SiteId siteId: String,
    internal val productDetailsUseCase: ProductDetailsUseCase,
    internal val trackRecentlyViewedProductUseCase: TrackRecentlyViewedProductUseCase,
    internal val learnMoreUseCase: GetLearnMoreUseCase,
    internal val bagRepository: BagRepository,
    internal val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    internal val availablePreferredStoresUseCase: AvailablePreferredStoresUseCase,
    internal val userEventParams: UserEventParams,
    internal val productDetailsViewModelParams: ProductDetailsViewModelParams,
    internal val promotionManagerProvider: PromotionManagerProvider,
    internal val commonData: CommonData,
    private val appUrls: AppUrls,
    productDetailsState: ProductDetailsState,
    internal val countryRepository: CountryRepository,
    internal val oneTrustHandler: OneTrustHandler
) : StateManager<ProductDetailsState>(initialState) {
    /**
     * Set on each emission in fetchProductDetailsAndTrack before state is updated; null until the
     * first emission arrives.
     */
    internal var productDetails: ProductDetails? = null

    @Inject internal lateinit var closestStoreUseCase: NearestStoreUseCase
    /**
     * Holds a map rather than a bare Int; setProductDetailsIndex replaces the whole map so that
     * Compose readers of this state see a new value.
     */
    private val indexMapState = mutableStateOf(mapOf<String, Int>())
    /**
     * Compose state starting at BagState.Initial; being internal, it can be read and written by
     * the add-to-bag helpers that receive this view model.
     */
    internal val bagState = mutableStateOf<BagState>(BagState.Initial)

    /** The fulfillment option selected before the store locator opened, restored on return. */
    internal val mutableStateFlow = MutableStateFlow<FulfillmentOption?>(null)

    /**
     * Used by getUserRegion, isEURegion and onCleared, all under the USER_REGION_COUNTRY key.
     */
    @Inject internal lateinit var dataStoreUtility: DataStoreUtility
    @Inject internal lateinit var champsUiConfig: ChampsUiConfigImpl
    /**
     * Read by shouldShowClearPayMessaging each time it is called.
     */
    @Inject internal lateinit var clearPayMessagingProvider: ClearpayMessagingProviderImpl

    var siteId: String = siteId

    /**
     * The web shop's address (the build's base URL, ending in '/'), to which shared product and
     * release page links append their path.
     */
    val baseUrlProduct: String
        get() = productDetailsViewModelParams.buildConfigValues.baseUrl

    @Inject lateinit var locationUtils: LocationUtils
    @Inject internal lateinit var flxRewardsPointsUseCase: FlxRewardsPointsUseCase
    @Inject internal lateinit var sizeChartInfo: SizeChartInfo
    @Inject internal lateinit var monetateRepository: MonetateRepositoryImpl

    /**
     * This stays null until a state is published on it.
     */
    private val _stateFlow = MutableStateFlow<ProductDetailsState?>(null)
    /**
     * Read-only view of _stateFlow, so only this class can publish to it.
     */
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * Builds all the Monetate events on the calling thread, then hands them to the overload that
     * takes the built events, running it in viewModelScope; this method returns at once.
     */
    @Suppress("TooGenericExceptionCaught")
    fun trackProductDetailsEvent(
        productId: String,
        productSize: String?
    ) {
        // Keywords for the page view; every event from this method is labelled "PDP" whatever the
        // product.
        val products = listOf("PDP")

        // A blank id, such as "" or "  ", ends the call before any event is built or launched.
        if (productId.isBlank()) {
            return
        }
        val pageView =
            MonetateEventFactory.createPageView(
                pageType = "product",
                keywords = products
            )

        val languageContext: ContextEvents.Language = MonetateEventFactory.createLanguageContext()

        // The decision request is for feature PRODUCT_DETAIL_FEATURE (3).
        val decisionRequest: DecisionEvents.Request =
            MonetateEventFactory.createDecisionRequest(PRODUCT_DETAIL_FEATURE)

        // productSize may be null, and it is passed through as given.
        val productDetailViewList =
            MonetateEventFactory
                .createProductDetailViewList(
                    productId,
                    productSize
                )
        // The named arguments select the other trackProductDetailsEvent overload, not this method,
        // so there is no recursion.
        viewModelScope.launch {
            trackProductDetailsEvent(
                pageView = pageView,
                language = languageContext,
                decisionRequest = decisionRequest,
                productDetailViewList = productDetailViewList
            )
        }
    }

    /**
     * Turns an add-to-bag response into one ProductAdded event. For example, with two cart items,
     * lastEntryData describes the first item with quantity 1, productData has two entries and skus
     * has two ids; an item with a null sku contributes "" to skus.
     */
    @Suppress("TooGenericExceptionCaught")
    internal suspend fun sendAddProductAnalyticsData(
        addToBagResponse: AddToBagResponse,
        searchResultNumInput: String?
    ) {
        // May be null; each use below falls back to null fields or an empty list instead of
        // throwing.
        val cartItemsList = addToBagResponse.cartItems

        // Values of the last entry come from the first cart item
        val firstCartItem = cartItemsList?.getOrNull(0)

        // The search term is sent only when isMeaningful accepts the input; a null or unaccepted
        // value is sent as null.
        val searchResultNum = if (searchResultNumInput?.isMeaningful() == true) searchResultNumInput else null

        // Build ProductAddedData
        val lastEntryData =
            LastEntryData(
                originalPrice = firstCartItem?.priceData?.originalPrice,
                price = firstCartItem?.priceData?.value,
                quantity = if (cartItemsList.isNullOrEmpty()) 0 else 1,
                searchTerm = searchResultNum,
                productInfo =
                    ProductInfoLastEntryData(
                        color = firstCartItem?.colorway,
                        productName = firstCartItem?.name,
                        sku = firstCartItem?.sku,
                        size = firstCartItem?.size,
                        gender = firstCartItem?.gender,
                        sizeId = firstCartItem?.id
                    )
            )

        // Build product data list
        val productDataList =
            cartItemsList?.map { cartItem ->
                ProductData(
                    cartItemId = cartItem.cartItemId,
                    currency = cartItem.priceData?.currencyIso,
                    fulfillmentType = cartItem.fulfillmentType,
                    quantity = cartItem.quantity?.toInt(),
                    skuExclusions = cartItem.excludedFromDiscount,
                    priceData = cartItem.priceData,
                    productInfo =
                        ProductInfoListProductData(
                            color = cartItem.colorway,
                            productName = cartItem.name,
                            sku = cartItem.sku,
                            size = cartItem.size,
                            sizeId = cartItem.id
                        )
                )
            } ?: emptyList()

        // With a null cartItems list, productData is empty and every field of lastEntryData taken from
        // the first item is null.
        val productAddedData =
            ProductAddedData(
                lastEntryData = lastEntryData,
                productData = productDataList
            )

        // Build productIds
        val productIds = cartItemsList?.map { it.sku ?: "" } ?: emptyList()

        // Track analytics event
        userEventParams.run {
            // analyticsManager, commonAnalytics and analyticsDataMapper are members of
            // userEventParams, reached through run; the common map uses the same "PDP"/"product"
            // labels as the Monetate page view.
            analyticsManager.trackEvent(
                    ProductDetailsAnalyticsEvents.ProductAdded(
                        addToBagResponse = addToBagResponse,
                        productAddedData = productAddedData,
                        skus = productIds,
                        commonAnalytics =
                            commonAnalytics.getMapCommon(
                                analyticsDataMapper.createAnalyticsDataModel(
                                    "PDP",
                                    "product"
                                )
                            )
                    )
            )
        }
    }

    /**
     * catentryId becomes the request's sku and storeId its locationId; storeInventory goes to the
     * coroutine, not to the request.
     */
    fun addToBag(
        giftCardAttributes: GiftCardAttributes?,
        productType: String?,
        shipInfo: String,
        size: String?,
        sizeGroup: String?,
        catentryId: String,
        storeId: String?,
        storeInventory: String?
    ) {
        // Every add sends quantity "1". The call returns at once, and the add runs in
        // viewModelScope.
        val request = AddToBagRequest(
            fulfillmentMode = shipInfo,
            productQuantity = "1",
            size = size,
            sku = catentryId,
            locationId = storeId,
            giftCardAttributes = giftCardAttributes,
            productType = productType,
            sizeGroup = sizeGroup
        )
        // A null storeInventory is passed as "" through orEmpty; the helper also receives this
        // view model, so it can reach its state.
        AddToBagCoroutine(request, giftCardAttributes, this, storeInventory.orEmpty()).launchIn(viewModelScope)
    }

    /**
     * Copies the map before setting the key, so the state holds a new map instance rather than a
     * mutated one.
     */
    fun setProductDetailsIndex(index: Int) {
        indexMapState.value = indexMapState.value.toMutableMap().apply { this["product_details"] = index }
    }

    /** The index last set by [setProductDetailsIndex], 0 before any. */
    fun getProductDetailsIndex(): Int = indexMapState.value["product_details"] ?: 0

    /**
     * Returns the launched Job, which the caller can cancel; each call starts its own collection,
     * so two calls collect in parallel.
     */
    fun getProductDetailsAndTrackRecentlyViewedProduct(
        sku: String,
        showLoader: Boolean,
        sizeId: String?,
        size: Size?
    ) = viewModelScope.launch {
        fetchProductDetailsAndTrack(
            productId = sku,
            showLoader = showLoader,
            sizeId = sizeId,
            size = size
        )
    }

    /**
     * Loading is shown (unless the details are cached) only when showLoader is set. Each emission
     * of the product replaces the details in state, is recorded as recently viewed and starts the
     * product's side loads: preferred store, FLX points, promotions, review statistics and the
     * pay-later learn-more text.
     */
    internal suspend fun fetchProductDetailsAndTrack(
        productId: String,
        showLoader: Boolean,
        sizeId: String?,
        size: Size?
    ) {
        // Called only when showLoader is true, before the flow is collected.
        if (showLoader) onRecentlyViewedCollected(productId)
        // catch handles only exceptions from the upstream flow; an exception thrown inside the
        // collect block below is not routed to onTrackingError.
        productDetailsUseCase(ProductDetailsUseCase.Param(productId))
            .catch { throwable -> onTrackingError(throwable) }
            .collect { details ->
                productDetails = details
                // The field is assigned first, so it already holds the same details when the state
                // update runs.
                setState { withProductDetails(details, this@ProductDetailsViewModel) }
                trackRecentlyViewedProducts(details)
                onTrackingCompleted()
                // These side loads are launched in the order shown for every emission, so a flow
                // that emits several times repeats all of them.
                fetchPreferredStore(size, productId)
                // Inside collect, this is the view model itself, as the lambda has no receiver.
                FetchFlxRewardsPoints(details, this).invoke(viewModelScope)
                viewModelScope.launchPdpPromotions(this, productId)
                getReviewStatisticsByProductId(productId)
                // The learn-more loader starts only when the style carries a sale price; the value
                // is passed to the loader as its amount.
                details.style?.price?.salePrice?.let { amount ->
                    LearnMoreInfoLoader(this, amount).launchIn(viewModelScope)
                }
            }
    }

    /**
     * Despite its name, giftCard is the selected Size; the load runs in viewModelScope and the
     * call returns at once.
     */
    fun fetchPreferredStore(
        giftCard: Size?,
        sku: String
    ) {
        viewModelScope.launch {
            loadPreferredStore(giftCard, sku)
        }
    }

    /**
     * A null selected country leaves the state unchanged.
     */
    @Suppress("TooGenericExceptionCaught")
    fun shouldShowVatMessaging() {
        // The selected country is also stored as regionalPricingCountry, which onCleared later
        // writes to the data store; VAT messaging is shown only when it equals
        // Countries.GB.countryCode.
        countryRepository.getUserSelectedCountry()?.let { selectedCountry ->
            setState {
                copy(
                    shouldShowVatMessaging = selectedCountry == Countries.GB.countryCode,
                    regionalPricingCountry = selectedCountry
                )
            }
        }
    }

    /**
     * The state is updated even when no analytics are sent.
     */
    fun setUpdatedSizeComponent(
        giftCard: Size?,
        analyticsEventContext: String?
    ) {
        // Passing null clears the selected size.
        setState { sizeComponentState(this, giftCard) }
        // Size analytics are only sent when a size with a name is selected
        val sizeNameResolved = giftCard?.size.orEmpty()
        // A null Size or one with a blank size name stops here, after the state has been updated.
        if (sizeNameResolved.isBlank()) return
        // analyticsEventContext is sent as the product id and the Size's id as the style id, each
        // as "" when null.
        viewModelScope.launch {
            sendSizeSelectedAnalytics(
                size = sizeNameResolved,
                productId = analyticsEventContext.orEmpty(),
                styleId = giftCard?.id.orEmpty()
            )
        }
    }

    /**
     * Stores the selected region index in state.
     */
    fun setUpdatedRegionIndex(regionIndex: Int) = setState { copy(selectedRegionIndex = regionIndex) }

    /**
     * Only stores the flag; nothing else reacts to it here.
     */
    fun setonNavAddToBagSelected(isNavAddToBagSelected: Boolean) {
        setState { copy(isNavAddToBagSelected = isNavAddToBagSelected) }
    }

    /**
     * The provider's answer is captured once per call; the flag is not refreshed until this method
     * runs again.
     */
    fun shouldShowClearPayMessaging() {
        setState {
            copy(
                shouldShowClearpayMessaging = clearPayMessagingProvider.shouldShowMessaging()
            )
        }
    }

    fun getUserRegion(): String {
        // runBlocking holds the calling thread until the data store read finishes; when no value
        // is stored, "US" is passed to regionForCountry.
        val storedRegion = runBlocking(EmptyCoroutineContext) { dataStoreUtility.get(DataStoreKeys.USER_REGION_COUNTRY) }
        return regionForCountry(storedRegion ?: "US")
    }

    val isEURegion: Boolean
        get() {
            val storedRegion =
                runBlocking(EmptyCoroutineContext) { dataStoreUtility.get(DataStoreKeys.USER_REGION_COUNTRY) } ?: "US"
            // Countries.GB.countryCode returns false before isEuCountry is consulted, whatever
            // that check would give; a missing value is treated as "US".
            if (storedRegion == Countries.GB.countryCode) {
                return false
            }
            return isEuCountry(storedRegion)
        }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so the write runs under
        // runBlocking and holds the thread until it finishes; a null regionalPricingCountry writes
        // nothing.
        runBlocking {
            // The chosen pricing country is written back under USER_REGION_COUNTRY so that later
            // reads by getUserRegion and isEURegion see it.
            currentState.regionalPricingCountry?.let { dataStoreUtility.set(DataStoreKeys.USER_REGION_COUNTRY, it) }
        }
    }

    companion object {
        /**
         * The feature number sent in the decision request built by trackProductDetailsEvent.
         */
        private const val PRODUCT_DETAIL_FEATURE = 3

        /**
         * Looks only at the first product type in the hierarchy and checks it against
         * giftCardProductCodes; a missing hierarchy or an empty type list is checked as "".
         */
        fun isProductTypeListed(productDetailsState: ProductDetailsState): Boolean {
            val currentProductType =
                productDetailsState.productDetails?.model?.productHierarchy?.productTypes?.firstOrNull()

            return giftCardProductCodes.contains(
                currentProductType ?: ""
            )
        }
    }
}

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
import kotlinx.coroutines.flow.MutableStateFlow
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
    internal var productDetails: ProductDetails? = null

    private lateinit var nearestStoreUseCase: NearestStoreUseCase
    private val indexMapState = mutableStateOf(mapOf<String, Int>())
    internal val bagState = mutableStateOf<BagState>(BagState.Initial)

    internal lateinit var dataStoreUtility: DataStoreUtility
    private lateinit var champsUiConfig: ChampsUiConfigImpl
    private lateinit var clearpayMessagingProvider: ClearpayMessagingProviderImpl

    lateinit var siteId: String
    lateinit var locationUtils: LocationUtils
    internal lateinit var flxRewardsPointsUseCase: FlxRewardsPointsUseCase
    private lateinit var sizeChartInfo: SizeChartInfo
    internal lateinit var monetateRepository: MonetateRepositoryImpl

    /**
     * This stays null until getSizeAvailability publishes a state.
     */
    private val _stateFlow = MutableStateFlow<ProductDetailsState?>(null)
    val stateFlow = _stateFlow.asStateFlow()

    @Suppress("TooGenericExceptionCaught")
    fun trackProductDetailsEvent(
        productId: String,
        productSize: String?
    ) {
        // Every page view sent from here carries the single product entry "PDP", whatever
        // productId is.
        val products = listOf("PDP")

        // A blank productId returns before any Monetate event is built or sent.
        if (productId.isBlank()) {
            return
        }
        val pageView =
            MonetateEventFactory.createPageView(
                pageViewPage = "product",
                products = products
            )

        val languageContext: ContextEvents.Language = MonetateEventFactory.createLanguageContext()

        val decisionRequest: DecisionEvents.Request =
            MonetateEventFactory.createDecisionRequest(PRODUCT_DETAIL_FEATURE)

        // productSize may be null and is passed through unchanged.
        val productDetailViewList =
            MonetateEventFactory
                .createProductDetailViewList(
                    productId,
                    productSize
                )
        viewModelScope.launch {
            // monetateRepository is lateinit and must be assigned before this runs, or access
            // throws.
            trackProductDetailsStateEvent(
                monetateRepository = monetateRepository,
                decisionRequest = decisionRequest,
                pageView = pageView,
                productDetailViewList = productDetailViewList,
                languageContext = languageContext
            )
        }
    }

    fun getSizeAvailability(
        store: Store?,
        productId: String?,
        typeId: String?,
        upcId: String?
    ) {
        // Nothing is published unless the state already has size-availability entries, a store is
        // given and the store lookup returns a payload.
        withState { val state = this
            if (!state.productDetails?.sizeAvailabilityInfos.isNullOrEmpty()) {
                if (store != null) {
                    val sizeAvailabilityPayload =
                        getSizeAvailabilityForStore(
                            productId = productId,
                            styleColor = typeId,
                            upcId = upcId,
                            store = store
                        )

                    sizeAvailabilityPayload?.let {
                        val data =
                            state.productDetails?.sizeAvailabilityInfos?.first {
                                it.sku?.equals(upcId, ignoreCase = true) == true
                            }

                        data?.let {
                            // The state is read again here, and the result is published on
                            // _stateFlow rather than through setState.
                            withState { val _viewState = this
                                _stateFlow.value =
                                    _viewState.copy(
                                        sizeAvailabilityInfo = it,
                                        preferredStoreUiState = PDPlpDataState.ready()
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the ProductAdded analytics event from the add-to-bag response. The last entry
     * describes only the first cart item, while products lists every cart item.
     */
    @Suppress("TooGenericExceptionCaught")
    internal suspend fun sendAddProductAnalyticsData(
        addToBagResponse: AddToBagResponse,
        searchResultNumInput: String?
    ) {
        val cartItemsList = addToBagResponse.cartItems

        // Values of the last entry come from the first cart item
        val firstCartItem = cartItemsList?.getOrNull(0)

        // The search result number is passed on only when it is meaningful; otherwise it is null.
        val searchResultNum = if (searchResultNumInput?.isMeaningful() == true) searchResultNumInput else null

        // Build ProductAddedData
        val lastEntryData =
            LastEntryData(
                attributeDiscountPrice = firstCartItem?.priceData?.originalPrice,
                attributePrice = firstCartItem?.priceData?.value,
                attributeTotalSKU = if (cartItemsList.isNullOrEmpty()) 0 else 1,
                attributeSearchResultNum = searchResultNum,
                productData =
                    ProductInfoLastEntryData(
                        productColor = firstCartItem?.colorway,
                        productDescription = firstCartItem?.name,
                        productID = firstCartItem?.sku,
                        productSize = firstCartItem?.size,
                        productStyle = firstCartItem?.gender,
                        productUpc = firstCartItem?.id
                    )
            )

        // Build product data list
        val productDataList =
            cartItemsList?.map { cartItem ->
                ProductData(
                    productID = cartItem.cartItemId,
                    productCurrency = cartItem.priceData?.currencyIso,
                    productFulfillment = cartItem.fulfillmentType,
                    productQuantity = cartItem.quantity?.toInt(),
                    productOnSale = cartItem.excludedFromDiscount,
                    productPrice = cartItem.priceData,
                    productData =
                        ProductInfoListProductData(
                            productColor = cartItem.colorway,
                            productDescription = cartItem.name,
                            productID = cartItem.sku,
                            productSize = cartItem.size,
                            productUpc = cartItem.id
                        )
                )
            } ?: emptyList()

        // With a null cartItems list, products is empty and every field of lastEntry taken from
        // the first item is null.
        val productAddedData =
            ProductAddedData(
                lastEntry = lastEntryData,
                products = productDataList
            )

        // Build productIds
        val productIds = cartItemsList?.map { it.sku ?: "" } ?: emptyList()

        // Track analytics event
        userEventParams.run {
            analyticsManager.trackEvent(
                eventType =
                    ProductDetailsAnalyticsEvents.ProductAdded(
                        bagItemCount = addToBagResponse,
                        addProductToList = productAddedData,
                        productIds = productIds,
                        contextData =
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

    fun addToBag(
        giftCardAttributes: GiftCardAttributes? = null,
        customMessage: String? = null,
        giftCardsId: String?,
        updatedUPC: String? = null,
        loadingProductID: String?,
        loadingItemID: String?,
        cartId: String? = null,
        cartEntryId: String? = null
    ) {
        // Every add sends quantity "1" and item type "AllItems". The call returns at once, and the
        // add runs in viewModelScope.
        viewModelScope.launch {
            executeAddToBag(
                giftCardAttributes = giftCardAttributes,
                customMessage = customMessage,
                giftCardsId = giftCardsId,
                quantity = "1",
                updatedUPC = updatedUPC,
                loadingProductID = loadingProductID,
                loadingItemID = loadingItemID,
                cartId = cartId,
                itemType = "AllItems",
                cartEntryId = cartEntryId
            )
        }
    }

    fun setProductDetailsIndex(index: Int) {
        // A new map is built so the state value changes and observers see it. Keys other than
        // "product_details" are kept.
        indexMapState.value = indexMapState.value.toMutableMap().apply { this["product_details"] = index }
    }

    fun getProductDetailsAndTrackRecentlyViewedProduct(
        sku: String,
        showLoader: Boolean,
        sizeId: String?,
        size: Size?
    ) = viewModelScope.launch {
        // The returned Job lets the caller cancel or await the fetch.
        fetchProductDetailsAndTrack(
            productId = sku,
            showLoader = showLoader,
            sizeId = sizeId,
            size = size
        )
    }

    fun fetchPreferredStore(
        giftCard: Size?,
        sku: String
    ) {
        viewModelScope.launch {
            fetchPreferredStoreState(giftCard, sku)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun shouldShowVatMessaging() {
        // State is left unchanged when no country is selected. VAT messaging shows only for GB.
        countryRepository.getUserSelectedCountry()?.let { selectedCountry ->
            setState {
                copy(
                    showVatMessaging = selectedCountry == Countries.GB.countryCode,
                    regionalPricingCountry = selectedCountry
                )
            }
        }
    }

    fun setUpdatedSizeComponent(
        giftCard: Size?,
        analyticsEventContext: String?
    ) {
        setState {
            // On deselect, fall back to the first purchase option as the selected size
            val defaultSize = state.productDetails?.availablePurchaseOptions?.firstOrNull()
            // Passing null clears sizeComponent, while selectedSize falls back to the default
            // option.
            if (giftCard != null) {
                copy(
                    sizeComponent = giftCard,
                    selectedSize = giftCard
                )
            } else {
                copy(
                    sizeComponent = giftCard,
                    selectedSize = defaultSize
                )
            }
        }
        // Size analytics are only sent when a size with a name is selected
        val sizeNameResolved = giftCard?.size.orEmpty()
        // A blank or whitespace-only size name skips only the analytics; the state above is
        // already updated.
        if (sizeNameResolved.isBlank()) return
        viewModelScope.launch {
            sendSizeComponentEvents(
                analyticsEventContext = analyticsEventContext,
                sizeName = sizeNameResolved,
                sizeId = giftCard?.id.orEmpty()
            )
        }
    }

    /**
     * Stores the selected region index in state.
     */
    fun setUpdatedRegionIndex(regionIndex: Int) = setState { copy(selectedRegionIndex = regionIndex) }

    fun setonNavAddToBagSelected(isNavAddToBagSelected: Boolean) {
        setState { copy(isNavAddToBagSelected = isNavAddToBagSelected) }
    }

    fun shouldShowClearPayMessaging() {
        setState {
            copy(
                showClearPayMessaging =
                    clearpayMessagingProvider.shouldShowClearPayMessaging(
                        bagTotals =
                            productDetails
                                ?.let {
                                    // The first product type is passed as bagTotals, or "" when
                                    // productDetails or its types are absent.
                                    it.model?.productHierarchy?.productTypes?.firstOrNull()
                                } ?: "",
                        siteId = siteId
                    )
            )
        }
    }

    fun getUserRegion(): String {
        // The caller waits for the stored country. With nothing stored, the region is resolved for
        // "US".
        val storedRegion = runBlocking(EmptyCoroutineContext) { dataStoreUtility.get(DataStoreKeys.USER_REGION_COUNTRY) }
        return regionForCountry(storedRegion ?: "US")
    }

    val isEURegion: Boolean
        get() {
            // The stored country is read synchronously, so the caller waits for the read. It falls
            // back to "US" when nothing is stored.
            val storedRegion =
                runBlocking(EmptyCoroutineContext) { dataStoreUtility.get(DataStoreKeys.USER_REGION_COUNTRY) } ?: "US"
            // GB is checked first and always gives false, whatever isEuCountry would return for
            // it.
            if (storedRegion == Countries.GB.countryCode) {
                return false
            }
            return isEuCountry(storedRegion)
        }

    override fun onCleared() {
        super.onCleared()
        runBlocking {
            // The chosen pricing country is written back under USER_REGION_COUNTRY so that later
            // reads by getUserRegion and isEURegion see it. Resource cleanup runs only after that
            // write returns, inside the same blocking call.
            dataStoreUtility.set(DataStoreKeys.USER_REGION_COUNTRY, state.regionalPricingCountry)
            super.resourceCleanup()
        }
    }

    companion object {
        private const val PRODUCT_DETAIL_FEATURE = 3

        fun isProductTypeListed(productDetailsState: ProductDetailsState): Boolean {
            val currentProductType =
                productDetailsState.productDetails?.model?.productHierarchy?.productTypes?.firstOrNull()

            // This is true only when the first product type is one of the gift card codes. A
            // missing type is checked as "".
            return giftCardProductCodes.contains(
                currentProductType ?: ""
            )
        }
    }
}

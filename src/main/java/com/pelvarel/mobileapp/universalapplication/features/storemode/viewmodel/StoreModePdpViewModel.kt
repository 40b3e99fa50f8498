/*
 * Drives a store-mode product details screen. It loads product details, colour alternatives, size
 * availability and the shopper's first name into the shared screen state through setState, and
 * sends screen and product-viewed analytics. Chosen sizes live outside that state in a Compose
 * value, capped by a limit read from the store config at start-up; the same config also sets the
 * cap on stored try-on ids. A try-on request passes on only when at least one size is chosen, and
 * then goes through an internal shared flow to a collector started in init. saveTryOnIds keeps a
 * bounded list of confirmed try-on ids in the data store, while shared flows tell the UI to show
 * the size hint or the size-limit toast.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CategoriesProductViewed
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductViewedData
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Sizes
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.storemode.model.TryOnConfirmed
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.plp.model.hasVariant
import com.pelvarel.mobileapp.core.domain.plp.model.removeProductVariantBySku
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.parsePrice
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.ProductTryOns
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storemode.events.StoreModePdpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.StoreModePdpViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.ShoppingPrefsPdpAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.updateSizeAvailability
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withColorRecommendations
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withProductDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Product lookups, searches and the account call run on ioDispatcher; the size, toast and
 * analytics coroutines run on the default viewModelScope dispatcher.
 */
@HiltViewModel
@Suppress("LongParameterList")
class StoreModePdpViewModel @Inject constructor(
    initialState: StoreModePdpState,
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DispatcherModule.MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    internal val storeModeInfo: StoreModeInfo,
    internal val storeProductDetails: StoreProductDetails,
    internal val productDetailsViewModelParams: ProductDetailsViewModelParams,
    internal val userEventParams: UserEventParams,
    internal val storeModePdpViewModelParams: StoreModePdpViewModelParams,
    internal val dataStoreUtility: DataStoreUtility,
    internal val shoppingPrefsDetails: ShoppingPrefsDetails,
    private val countryRepository: CountryRepository
) : StateManager<StoreModePdpState>(initialState) {

    /**
     * Holds the sizes the shopper has chosen, as a set of size labels kept apart from the screen
     * state; only onSizeSelected replaces it, and callers read it through the read-only
     * selectedSizes.
     */
    internal val selectedSizesState = mutableStateOf(emptySet<String>())
    val selectedSizes: State<Set<String>> = selectedSizesState
    /**
     * Both limits start at 0 and are set by getConfig; without a store config, or without these
     * fields in it, they stay 0.
     */
    internal var maxTryOnIds = 0
    internal var maxSizeSelections:Int = 0

    /**
     * The flow has no replay or buffer, so emit suspends until the collector started in init has
     * taken each action, and try-on actions are handled one at a time in order; eventFlow is the
     * same object, not a read-only view.
     */
    internal val mutableEventFlow = MutableSharedFlow<ShoppingPrefsPdpAction?>()
    internal val eventFlow = mutableEventFlow

    /**
     * Emits true when a try-on is asked for with no size chosen; with no replay, a value emitted
     * while nothing collects is dropped.
     */
    internal val sizeSelectionInfoFlow = MutableSharedFlow<Boolean>()
    val sizeSelectionInfo = sizeSelectionInfoFlow

    /**
     * Emits true when no further size can be selected; the size selection shows the toast.
     */
    internal val sizeLimitToastFlow = MutableSharedFlow<Boolean>()

    init {
        getConfig()
        // Each try-on let through by sendTryOnRequest is sent here, one after another.
        viewModelScope.launch { eventFlow.collect { sendTryOnRequestCollector(it) } }
    }

    private fun getConfig() {
        viewModelScope.launch {
            val storeModeConfig = storeModeInfo.storeConfig
            // A limit of 0 means onSizeSelected treats the cap as already reached when no size is
            // chosen, so the first size only triggers the toast.
            maxSizeSelections = storeModeConfig?.maximumNumberOfSizesPerTryOnRequest ?: 0
            maxTryOnIds = storeModeConfig?.maxNumOfTryOnReqIds ?: 0
        }
    }

    /**
     * Fills pdpColorRecommendations with the colour variants of the given sku, leaving out the sku
     * itself; a null sku is treated as an empty string throughout.
     */
    fun fetchPdpRecommendedColor(sku: String?) {
        val recommendedProducts = storeProductDetails.productVariantsFlow.value
        // A cached variant list that already holds this sku is reused and no new search is made.
        if (recommendedProducts != null && recommendedProducts.hasVariant(sku.orEmpty())) {
            storeProductDetails.productVariantsFlow.value?.let { productList ->
                val updatedProducts = productList.removeProductVariantBySku(sku.orEmpty())
                setState { copy(pdpColorRecommendations = updatedProducts) }
            }
            return
        }
        // Search errors are only tracked, so the recommendations stay as they were.
        viewModelScope.launch(ioDispatcher) {
            // The search for the sku's colours is stored whole; the state gets it without this sku.
            storeModePdpViewModelParams.productSearchCoreUseCase.buildFlow(
                ProductSearchCoreUseCase.SearchQuery(currentPage = 0, searchTerm = sku.orEmpty(), sortValue = null, storeId = storeModeInfo.storeConfig?.storeId)
            ).catch { trackErrorEvent(it.toFailure(), "Store Mode: PDP", userEventParams) }
                .collect { productList ->
                    storeProductDetails.setProductVariants(productList)
                    setState { withColorRecommendations(productList.removeProductVariantBySku(sku.orEmpty())) }
                }
        }
    }

    /**
     * Merges the product's size availability, or an empty list if the config lacks it, with the
     * shopper's saved sizes for the product's gender category, as read from the current shopping
     * preferences.
     */
    fun getSizeAvailability(config: UpcToStoreModePdpConfig?) {
        viewModelScope.launch(ioDispatcher) {
            // The flag is set together with the result (in updateSizeAvailability) so the UI can
            // tell a finished calculation from the initial empty state;
            // resetSizeAvailabilityCalculated clears it before the next one.
            setState {
                updateSizeAvailability(
                    config?.storeModeProduct?.sizeAvailability.orEmpty(),
                    getCategorySizes(config, shoppingPrefsDetails.getShoppingPrefDetails().value)
                )
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(ioDispatcher) {
            // Only the first account emission is used; on failure catch tracks the error and ends
            // the flow, so firstName is null and the state gets an empty name.
            val firstName = storeModePdpViewModelParams.accountInfoUseCase.execute(None)
                .catch { trackErrorEvent(it.toFailure(), "Store Mode: PDP", userEventParams) }
                .firstOrNull()?.firstName
            setState { copy(firstName = firstName.orEmpty()) }
        }
    }

    /**
     * The name and its error message both come from the caller as they are; no check is made here.
     */
    fun onFirstNameChanged(firstName: String, firstNameErrorMsg: String) {
        setState { copy(firstName = firstName, firstNameErrorMsg = firstNameErrorMsg) }
    }

    fun resetSizeAvailabilityCalculated() {
        setState { copy(sizeAvailabilityCalculated = false) }
    }

    /**
     * Shows a toast when no further size can be selected.
     */
    private fun showOutOfStockToast() {
        viewModelScope.launch {
            sizeLimitToastFlow.emit(true)
        }
    }

    /**
     * Finds the first shopping-preference category that matches the product's gender, either
     * exactly by pdpName or by a name containing it, and returns that category's selected sizes,
     * or null when none matches. Because let runs even on a null gender, a missing gender is
     * matched as the text "null". Example: gender "Women" matches a category named "Women's
     * Shoes".
     */
    internal fun getCategorySizes(
        config: UpcToStoreModePdpConfig?,
        shopPrefs: ShoeSizeShopPrefs?
    ) = config?.storeModeProduct?.gender.let { currentGender ->
        shopPrefs?.categories?.find { shoeSizeCategory ->
            shoeSizeCategory.pdpName == currentGender || shoeSizeCategory.name.contains(
                currentGender.toString()
            ) == true
        }?.selectedOptions
    }

    /**
     * Reports the screen view with the same screen and section names used by the error and
     * product-viewed events in this class.
     */
    fun screenCallStoreModePDPAnalytic() {
        viewModelScope.launch {
            ScreenTrackingUtils.trackScreen("Store Mode: PDP", "store mode", productDetailsViewModelParams.userEventParams)
        }
    }

    /**
     * Stores the confirmed try-on id, keeping at most [maxTryOnIds] of the latest ones.
     */
    internal suspend fun saveTryOnIds(
        tryOnConfirmed: TryOnConfirmed
    ) {
        var productTryOnsSorted: ArrayList<String>? = null
        val productTryOnIds = dataStoreUtility.getSavedObject(
            PreferencesKeys.tryOns,
            ProductTryOns.serializer(),
            useEncryption = false
        ).firstOrNull()?.tryOnIds

        // New ids go at the end, and at most one old id is dropped from the front per call.
        // Example with maxTryOnIds 3: saved [a, b, c] plus d gives [a, b, c, d], whose size 4 is
        // above 3, so a is removed and [b, c, d] is saved.
        if (!productTryOnIds.isNullOrEmpty()) {
            productTryOnsSorted = ArrayList(productTryOnIds)
            productTryOnsSorted.add(tryOnConfirmed.tryOnRequestId)
            if (productTryOnsSorted.size > maxTryOnIds) {
                productTryOnsSorted.removeAt(0)
            }
        } else {
            // With nothing saved, the list starts with just this id, whatever the limit.
            productTryOnsSorted = arrayListOf(tryOnConfirmed.tryOnRequestId)
        }

        // The whole list is rewritten unencrypted under the same key it was read from.
        dataStoreUtility.save(
            PreferencesKeys.tryOns,
            SerializationUtils.serialize(ProductTryOns(productTryOnsSorted), ProductTryOns.serializer()),
            useEncryption = false
        )
    }

    /**
     * Lets a try-on through only when a size is chosen; otherwise the UI is told to show the size
     * hint and nothing is sent. A null action is passed on like any other.
     */
    fun sendTryOnRequest(shoppingPrefsPdpAction: ShoppingPrefsPdpAction?) {
        withState {
            if (selectedSizes.value.isEmpty()) {
                displaySizeSelectionInfo()
            } else {
                mutableEventFlow.emit(shoppingPrefsPdpAction)
            }
        }
    }

    private fun displaySizeSelectionInfo() {
        viewModelScope.launch {
            sizeSelectionInfoFlow.emit(true)
        }
    }

    /**
     * Offers the current store's customer locations (its fitting areas) to the in-store location
     * picker; none without a store config.
     */
    fun getInStoreLocationList() {
        setState { copy(inStoreLocations = storeModeInfo.storeConfig?.inStoreCustomerLocations.orEmpty()) }
    }

    fun setInStoreLocation(inStoreLocation: String) {
        setState { copy(inStoreLocation = inStoreLocation) }
    }

    fun setProductDetails(sku: String?, trackProductView: Boolean) {
        viewModelScope.launch {
            // Loading is switched on before the fetch and switched off on both the failure path
            // and the success path.
            setState { withLoading() }
            // The sku is sent together with the cached store-mode product details and the current
            // store id.
            val productData = storeModePdpViewModelParams.getProductDetailsStoreModePdpUseCase.getProductDetails(
                sku, storeProductDetails.storeModeProductDetailsFlow.value, storeModeInfo.storeConfig?.storeId
            ).catch { e ->
                setState { copy(failure = e.toFailure(), isError = true).withLoading(false) }
                trackErrorEvent(e.toFailure(), "Store Mode: PDP", userEventParams)
            }.firstOrNull()
            // After catch handles an error the flow ends without a value, so productData is null
            // and only the failure state set in catch remains.
            productData?.let { setState { withProductDetails(it, isFallbackEnabled).withLoading(false) } }
            // The product-viewed event is sent even when loading failed, in that case with null
            // product data.
            if (trackProductView) {
                analyticsForProductViewed(productData?.storeModeProduct, sku)
            }
        }
    }

    /**
     * Does nothing when the product has no gender. Availability comes from the given product,
     * while preferred sizes are looked up from the product details held in the current state.
     */
    fun setSelectedSizes(productData: StoreModeProductData?) {
        productData?.gender?.let { gender ->
            viewModelScope.launch {
                val preferredSizes = getCategorySizes(currentState.productDetails, shoppingPrefsDetails.getShoppingPrefDetails().value)
                setState { updateSizeAvailability(productData.sizeAvailability, preferredSizes) }
            }
        }
    }

    fun setVariantFallback(variantOptions: VariantOptionsUi?) {
        setState { copy(variantFallback = variantOptions) }
    }

    /**
     * Toggles one size. A chosen size is removed; a new size is added only while fewer than
     * maxSizeSelections are chosen, and otherwise the limit toast is requested and the set stays
     * as it was. Example with a limit of 2: choosing 8 and 9 fills it, choosing 10 shows the
     * toast, and choosing 9 again frees a place. A null size is never added.
     */
    fun onSizeSelected(sizeInfo: SizeInfoUI) {
        val sizes = selectedSizesState.value.toMutableSet()
        val size = sizeInfo.size
        if (sizes.contains(size)) {
            sizes.remove(size)
        } else if (selectedSizesState.value.size == maxSizeSelections) {
            showOutOfStockToast()
        } else if (size != null) {
            sizes.add(size)
        }
        selectedSizesState.value = sizes
    }

    internal fun analyticsForProductViewed(
        productDetails: StoreModeProductData?,
        productVariantSelected: String?
    ) {
        viewModelScope.launch {
            val journeyData = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                "Store Mode: PDP",
                "store mode"
            )
            // The brand entry takes the product's name and the gender entry its gender, each empty
            // when missing.
            val categoriesList: ArrayList<CategoriesProductViewed> = ArrayList()
            categoriesList.add(
                CategoriesProductViewed("brand", productDetails?.name.orEmpty())
            )
            categoriesList.add(
                CategoriesProductViewed("gender", productDetails?.gender.orEmpty())
            )

            val sizesList: ArrayList<Sizes> = ArrayList()
            // Each size entry takes its stock flag from inventoryAvailable; a null entry counts as
            // out of stock with an empty name.
            productDetails?.sizeAvailability?.forEach {
                sizesList.add(
                    Sizes(
                        sizes_inStock = it?.inventoryAvailable ?: false,
                        sizes_name = it?.size.orEmpty()
                    )
                )
            }
            val productViewedData = ProductViewedData(
                categories = categoriesList,
                sizes = sizesList
            )
            val countryCurrencyAbbr = countryRepository.getCurrency()
            // Flags a discount when the parsed list and sale prices differ, for example a list
            // price of 100 against a sale price of 80; the flag is sent as isSkuExclusions.
            val discount = parsePrice(productDetails?.listPrice.orEmpty()) !=
                    parsePrice(productDetails?.salePrice.orEmpty())

            // The event goes through the analytics manager of productDetailsViewModelParams, while
            // the common fields are built from this class's userEventParams.
            productDetailsViewModelParams.userEventParams.analyticsManager.trackEvent(
                event = StoreModePdpAnalyticsEvents.ProductViewed(
                    eventAction = "view",
                    commonAnalytics = userEventParams.commonAnalytics.getMapCommon(journeyData),
                    storeModeProductData = productDetails,
                    isSkuExclusions = discount,
                    productViewedData = productViewedData,
                    sku = productVariantSelected.orEmpty(),
                    currency = countryCurrencyAbbr
                )
            )
        }
    }

    companion object
}

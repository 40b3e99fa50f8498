/*
 * Runs the store mode screen as a StateManager over StoreModeState, changing state only through
 * setState with reducer lambdas. Construction reads the scanner-info preference synchronously,
 * then init sets the overlay toast, sends the screen analytic and launches the bag/saved-for-later
 * and new-arrivals loads. Most public methods launch a coroutine on viewModelScope (the injected
 * IO dispatcher for data loads) and hand this view model to a same-named function taking it as a
 * parameter. Nested collector and reducer classes turn each bag or in-store product emission into
 * a copied state. Try-on request IDs are kept unencrypted in DataStore and pruned as requests stop
 * being pending.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withEmptySaveForLater
import androidx.lifecycle.viewModelScope

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepository
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.core.domain.storemode.model.TryOnRequestResponseConfig
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreModeAccountInfoUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.TryOnRequestUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.UpcToStoreModePdpUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModelParams
import com.pelvarel.mobileapp.universalapplication.features.plp.events.PlpAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.ProductTryOns
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withOverlayToast
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withUserPointsInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

import kotlin.coroutines.EmptyCoroutineContext
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.storemode.model.UpcToStoreModePdpConfiguration
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withFetchingScannedProduct
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.toAemProductsUi
import com.pelvarel.mobileapp.universalapplication.features.storemode.utils.trackErrorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/**
 * This viewmodel handles the logic for Store mode.
 */
@HiltViewModel
class StoreModeViewModel @Inject constructor(
    initialState: StoreModeState,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val dataStoreUtility: DataStoreUtility,
    val upcToStoreModePdpUseCase: UpcToStoreModePdpUseCase,
    val productSearchCoreUseCase: ProductSearchCoreUseCase,
    val bagRepository: BagRepository,
    val bagServicesUseCase: BagServicesUseCase,
    val skuToStoreModePdpUseCase: SkuToStoreModePdpUseCase,
    val storeModeInfo: StoreModeInfo,
    val productDetailsViewModelParams: ProductDetailsViewModelParams,
    val userEventParams: UserEventParams
) : StateManager<StoreModeState>(initialState) {

    /**
     * Filled by member injection only after the constructor finishes, so the init block and
     * anything it runs synchronously cannot read these lateinit properties without an
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var tryOnRequestUseCase: TryOnRequestUseCase

    @Inject lateinit var storeProductDetails: StoreProductDetails

    @Inject lateinit var storeModeAccountInfoUseCase: StoreModeAccountInfoUseCase

    // Defaults to true when nothing has been stored yet.
    val isStoreModeInitialLaunch: Boolean = run {
        // Blocks the constructing thread until the preference flow yields its first value; the
        // true default covers a missing key, and firstOrNull gives null if the flow completes
        // without emitting.
        val isFirstLaunch = runBlocking(EmptyCoroutineContext) {
            dataStoreUtility.getBooleanPreference(PreferencesKeys.storeModeScannerInfoKey.name, true).firstOrNull()
        }
        // A flow that ended empty is also treated as a first launch.
        isFirstLaunch ?: true
    }

    init {
        // The overlay toast is enabled only when this is not the first launch, e.g. a stored false
        // gives withOverlayToast(true).
        setState { withOverlayToast(!isStoreModeInitialLaunch) }
        // The state is set before the analytic and the two loads are launched, so their coroutines
        // start from a state that already carries the toast flag.
        screenCallStoreModeAnalytic()
        fetchAvailableInStoreBagAndSFL()
        fetchNewArrivals()
    }

    private fun screenCallStoreModeAnalytic() {
        viewModelScope.launch {
            screenCallStoreModeAnalytic(viewModel = this@StoreModeViewModel)
        }
    }

    private fun fetchNewArrivals() {
        // Runs on the injected IO dispatcher instead of viewModelScope's default.
        viewModelScope.launch(ioDispatcher) {
            fetchNewArrivals(viewModel = this@StoreModeViewModel)
        }
    }

    /**
     * Updates the try request IDs with status List
     * @param tryOnRequestResponse: TryOnRequestResponseConfig
     */
    suspend fun updateTryOnReqIdsWithStatus(tryOnRequestResponse: TryOnRequestResponseConfig) {
        // Collects IDs of requests no longer pending; a null entry passes the filter (null !=
        // "PENDING") but mapNotNull drops it. Example: [A PENDING, B COMPLETED, null] gives [B].
        val tryOnIdListCompleted: List<String> =
            tryOnRequestResponse.tryOnRequestsList?.filter {
                it?.status != "PENDING"
            }?.mapNotNull {
                it?.tryOnRequestId
            } ?: listOf()

        // Reads the stored try-on IDs once; null when nothing has been saved.
        val updatedTryOns = dataStoreUtility.getSavedObject(
            PreferencesKeys.tryOns,
            ProductTryOns.serializer(),
            useEncryption = false
        ).firstOrNull()
        // Keeps stored IDs that are not completed, e.g. stored [A, B, C] with completed [B] leaves
        // [A, C]; no stored object yields an empty list, which is then saved.
        val updatedIds = updatedTryOns?.tryOnIds?.filter {
            !tryOnIdListCompleted.contains(it)
        } ?: listOf()

        val ids = ProductTryOns(tryOnIds = updatedIds.toMutableList())
        // Serializing or saving can throw; the exception is reported through the error reporter
        // and not rethrown, so the caller never sees a failure.
        try {
            val value = SerializationUtils.serialize(
                value = ids,
                serializer = ProductTryOns.serializer()
            )
            dataStoreUtility.save(PreferencesKeys.tryOns, value, useEncryption = false)
        } catch (e: Throwable) {
            dataStoreUtility.errorReporter.recordException(e)
            e.localizedMessage
        }
    }

    /**
     * track product clicked.
     *
     *
     * @param productSku: It is the SKU of product that will be tracked.
     * @param position: It is the position of product in the list.
     * @param screenName:  We pass the value of screenname means where actually clicking the product.
     */
    fun analyticsForProductClicked(
        productSku: String,
        position: Int = 0,
        screenName: String = "Store Mode: Barcode Scan"
    ) {
        // Builds the analytics data from the given screen name and sends a "select" click event
        // carrying the SKU and list position.
        viewModelScope.launch {
            val analyticsData = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                screenName,
                "store mode"
            )
            userEventParams.analyticsManager.trackEvent(
                PlpAnalyticsEvents.PlpClicked(
                    "select",
                    "Store Mode",
                    "store mode",
                    position,
                    productSku,
                    userEventParams.commonAnalytics.getMapCommon(analyticsData)
                )
            )
        }
    }


    /**
     * get product details based on sku id scanned from barcode scanner.
     *
     *
     * @param scanSkuId: It is the SKU of product id that will be get product details.
     * @param storeModeLazyHandler: It is the handler for status of product result.
     */
    fun getProductDetailsForScannedSku(
        scanSkuId: String,
        storeModeLazyHandler: (UpcToStoreModePdpConfig?) -> Any?
    ) {
        // The store ID is read on the calling thread before launching; with no store config an
        // empty string is passed on.
        val storeId = storeModeInfo.storeConfig?.storeId ?: ""
        viewModelScope.launch(ioDispatcher) {
            getProductDetailsForScannedSku(
                storeId = storeId,
                scanSkuId = scanSkuId,
                storeModeLazyHandler = storeModeLazyHandler,
                viewModel = this@StoreModeViewModel
            )
        }
    }

    /**
     * send Scan result analytics data.
     *
     *
     * @param product: It is the scanned product result.
     * @param inStore: isInStore indicates where ahead to send in store/ out of store analytics data.
     */
    fun sendScanResultAnalyticsData(
        product: UpcToStoreModePdpConfig?,
        inStore: Boolean? = false
    ) {
        // inStore defaults to false but also accepts null, which the scan error handler passes.
        viewModelScope.launch {
            sendScanResultAnalyticsData(
                screenName = "Scan Result",
                storeMode = "store mode",
                product = product,
                inStore = inStore,
                viewModel = this@StoreModeViewModel
            )
        }
    }

    /**
     * Fetches the account info for fetching available signabck points.
     */
    fun fetchAccountInfo() {
        // Both paths mark the points lookup completed; on error the points info is cleared before
        // the failure is recorded, and on success each emitted value replaces it.
        viewModelScope.launch {
            storeModeAccountInfoUseCase(None)
                .catch { cause ->
                    setState {
                        withUserPointsInfo(
                            userPointsInfo = null,
                            isCompleted = true
                        )
                    }
                    handleError(cause.toFailure())
                }
                .collect { userPointsInfo ->
                    setState {
                        withUserPointsInfo(
                            userPointsInfo = userPointsInfo,
                            isCompleted = true
                        )
                    }
                }
        }
    }

    /**
     * Updates the state with the given failure.
     * @param failure: Failure
     */
    fun handleError(failure: Failure) {
        // Delegates to the state's handleErrorState, so the failure is kept in state and nothing
        // is thrown.
        setState { handleErrorState(failure) }
    }

    /**
     * Fetches the bag and saved for later items available in store.
     */
    fun fetchAvailableInStoreBagAndSFL() {
        // Public so the bag and saved-for-later lists can be reloaded after init's first load.
        viewModelScope.launch(ioDispatcher) {
            fetchAvailableInStoreBagAndSFL(viewModel = this@StoreModeViewModel)
        }
    }

    /**
     * Fetches the try on requests.
     */
    fun getTryOnRequests() {
        // Runs the try-on request job on the IO dispatcher.
        viewModelScope.launch(ioDispatcher) {
            getTryOnRequestsJob(this@StoreModeViewModel)
        }
    }

    /**
     * Function updates the camera permission state.
     * @param isPermissionAllowed: Boolean
     */
    fun isCameraPermissionAllowed(isPermissionAllowed: Boolean) {
        // Only records the permission result in state; it does not request the permission.
        setState { cameraPermissionState(isPermissionAllowed) }
    }

    /**
     * SideEffects after StoreMode has been launched for the first time
     */
    fun saveStoreModeInitialLaunch() {
        // Launched on viewModelScope's default dispatcher, not on the IO dispatcher.
        viewModelScope.launch {
            saveStoreModeInitialLaunch(viewModel = this@StoreModeViewModel)
        }
    }

    /**
     * Sets the display of Scanner Alter Dialog.
     * @param flag: Boolean
     */
    fun setShowScannerAlertDialog(flag: Boolean) {
        // Passes this view model into the state helper along with the flag.
        setState { setShowScannerAlertDialog(flag, this@StoreModeViewModel) }
    }

    /**
     * Collects the updated bag into state; errors are swallowed by the empty catch, so a failed
     * load leaves productsInBag unchanged.
     */
    internal inner class BagProductsLoader {
        suspend fun load() {
            bagServicesUseCase.getUpdatedBag()
                .onStart { onBagStart() }
                // Errors while loading the bag are ignored
                .catch { }
                .collect(BagProductsCollector())
        }
    }

    /**
     * Runs when the bag flow starts collecting and changes no state.
     */
    private fun onBagStart() {
    }

    /**
     * Each bag emission replaces the whole productsInBag list through BagProductsReducer.
     */
    private inner class BagProductsCollector : FlowCollector<UpdateBagResponse> {
        override suspend fun emit(value: UpdateBagResponse) {
            setState { with(BagProductsReducer(value)) { reduce() } }
        }
    }

    private class BagProductsReducer(private val response: UpdateBagResponse) {
        fun StoreModeState.reduce(): StoreModeState {
            // Cart items without a SKU are dropped, and a null cart list yields an empty list,
            // which clears productsInBag.
            val ids = response.cartItems?.mapNotNull { it.sku } ?: emptyList()
            return copy(productsInBag = ids)
        }
    }

    private fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsStart() {
    }

    internal suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsError(error: Throwable) {
        // In-store product errors are only tracked as analytics events; no state is changed here.
        trackErrorEvent(error.toFailure(), commonProperties = userEventParams)
    }

    private suspend fun FlowCollector<List<UpcToStoreModePdpConfig>>.onInStoreProductsEnd(error: Throwable?) {
    }

    /**
     * Each emitted product page is merged into newArrivals through InStoreProductsReducer.
     */
    internal inner class InStoreProductsCollector : FlowCollector<List<UpcToStoreModePdpConfig>> {
        override suspend fun emit(value: List<UpcToStoreModePdpConfig>) {
            value?.let { products -> setState { with(InStoreProductsReducer(products)) { reduce() } } }
        }
    }

    private class InStoreProductsReducer(private val products: List<UpcToStoreModePdpConfig>) {
        fun StoreModeState.reduce(): StoreModeState {
            val converted = products.map { it.toAemProductsUi() }
            val existing = newArrivals
            // Appends converted products and removes duplicates by equality while keeping
            // first-seen order, e.g. existing [a, b] plus new [b, c] gives [a, b, c].
            val merged = (existing + converted).toSet().toMutableList()
            // The page advances only when the list held fewer than 10 items before merging: 4
            // existing moves currentPage from 1 to 2, 12 existing leaves it at 1.
            val newPage = if (10 > existing.size) currentPage + 1 else currentPage
            return copy(newArrivals = merged, currentPage = newPage)
        }
    }

    internal inner class ScannedSkuStartHandler {
        /**
         * Called when the scanned-SKU lookup flow starts, before any result is emitted.
         */
        fun FlowCollector<UpcToStoreModePdpConfiguration>.start() {
            setState { with(ScannedSkuLoadingReducer()) { reduce() } }
        }
    }

    private class ScannedSkuLoadingReducer {
        /**
         * Clears the saved-for-later data and raises the fetching flag so the UI shows a scan in
         * progress.
         */
        fun StoreModeState.reduce(): StoreModeState = withEmptySaveForLater().withFetchingScannedProduct(true)
    }

    internal inner class ScannedSkuErrorHandler {
        /**
         * On a failed lookup, sends the scan-result analytic with a null product and null inStore,
         * stores the failure in state and tracks an error event under the barcode scan screen
         * name.
         */
        suspend fun FlowCollector<UpcToStoreModePdpConfiguration>.handle(error: Throwable) {
            sendScanResultAnalyticsData(null, null)
            handleError(error.toFailure())
            trackErrorEvent(error.toFailure(), "Store Mode: Barcode Scan", userEventParams)
        }
    }

    companion object
}

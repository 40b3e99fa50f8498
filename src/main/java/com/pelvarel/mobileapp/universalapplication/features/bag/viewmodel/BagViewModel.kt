/*
 * Backs the shopping bag screen. It holds UpdatedBagState through StateManager's setState and
 * withState, and most actions launch a coroutine in viewModelScope, several on the injected IO
 * dispatcher. Each such coroutine hands the view model itself to a helper such as
 * UpdatedCartLauncher, RemoveBagItemJob or MoveSavedItemToBagBlock, and those helpers reach the
 * repositories and use cases through its internal fields. Construction starts a saved-for-later
 * load and the recently viewed refresh. Compose mutableStateOf values carry the loading flag, the
 * chosen store and the fulfillment sheet, while flows carry toasts and order totals.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.drararix.mobileapp.universalapplication.ClearpayMessagingProviderImpl
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.di.SiteId
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.data.account.repository.AccountRepository
import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.data.bag.repository.BagRepositoryImpl
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.bag.usecase.BagServicesUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetRecentlyViewedProductsUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.MoveSavedItemToBagUseCase
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
import com.pelvarel.mobileapp.core.domain.learnmore.usecase.GetLearnMoreUseCase
import com.pelvarel.mobileapp.core.domain.pdp.usecase.NearestStoreUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Takes some dependencies directly and the rest as one BagViewModelParams bundle, and seeds
 * StateManager with the injected initial state. Members are internal so that helper classes and
 * extension functions in the same module can read them.
 */
@HiltViewModel
class BagViewModel @Inject constructor(
    initialState: UpdatedBagState,
    @DispatcherModule.IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext internal val context: Context,
    @SiteId siteId: String,
    internal val oneTrustHandler: OneTrustHandler,
    params: BagViewModelParams,
    internal val userEventParams: UserEventParams,
    internal val commonData: CommonData,
    internal val countryRepository: CountryRepository

) : StateManager<UpdatedBagState>(initialState) {

    /**
     * params is a plain constructor parameter, not a property, so it is read only here while the
     * object is built. Helpers must use these fields instead. Some field names differ from their
     * params names, such as nearestStoreUseCase, which comes from closestStoreUseCase.
     */
    internal val bagRepository: BagRepositoryImpl = params.bagRepository
    internal val recentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase = params.getRecentlyViewedProductsUseCase
    internal val pelvaRelUrls: ChampsUrlsImpl = params.pelvaRelUrlLink
    internal val availablePreferredStoresUseCase: AvailablePreferredStoresUseCase =
        params.availablePreferredStoresUseCase
    internal val getPreferredStoreUseCase: GetPreferredStoreUseCase = params.getPreferredStoreUseCase
    internal val accountRepository: AccountRepository = params.accountRepository
    internal val dataStoreUtility: DataStoreUtility = params.dataStoreUtility
    internal val bagServicesUseCase: BagServicesUseCase = params.bagServicesUseCase
    internal val monetateRepository: MonetateRepositoryImpl = params.monetateRepository
    internal val clearPayMessagingProvider: ClearpayMessagingProviderImpl = params.clearPayMessagingProvider
    internal val removeSaveForLaterUseCase: RemoveSaveForLaterItemUseCase = params.removeSaveForLaterUseCase
    internal val moveSavedItemToBagUseCase: MoveSavedItemToBagUseCase = params.moveSavedItemToBagUseCase
    internal val getLearnMoreUseCase: GetLearnMoreUseCase = params.getLearnMoreUseCase
    internal val buildConfigValues: BuildConfigValues = params.buildConfigValues
    internal val locationUtils: LocationUtils = params.locationUtils
    internal val nearestStoreUseCase: NearestStoreUseCase = params.closestStoreUseCase
    internal val queryFlow = MutableStateFlow("")
    internal val promptFlow = MutableStateFlow("")

    /**
     * Kotlin runs initializers and init blocks in declaration order. This block therefore runs
     * after the fields above are set and before those declared below it are.
     */
    init {
        loadSavedForLaterItems(showLoader = false)
        // The recently viewed products shown under the bag follow the stored list for as long as
        // the view model lives.
        viewModelScope.launch { refreshRecentlyViewed() }
    }

    /**
     * A MutableSharedFlow built with no arguments has no replay and no extra buffer. A message
     * emitted while nothing collects is dropped, and emit waits for every active collector to take
     * it.
     */
    internal val toastFlow = MutableSharedFlow<String>()
    /**
     * Launching in viewModelScope lets non-suspending callers such as click handlers post a toast.
     */
    internal val emitScreenToast: (String) -> Unit = { message ->
        viewModelScope.launch {
            toastFlow.emit(message)
        }
    }

    /**
     * Compose state, so any composable reading it recomposes when it changes.
     */
    internal val loadingState = mutableStateOf(false)

    internal val selectedStoreState = mutableStateOf<Store?>(null)
    /**
     * Set together with isFulfillmentSheetOpen by setSelectedProductToAction. selectedStoreState
     * is not touched there and stays null until something else sets it.
     */
    internal val pendingItemState = mutableStateOf<CartItem?>(null)
    internal val isFulfillmentSheetOpen = mutableStateOf(false)

    /**
     * The order total the bag's order summary reports, and the total with tax of the latest cart
     * response, so the screen's remembered totals follow bag changes; empty until one arrives.
     */
    internal val bagClearedMessage = MutableStateFlow("")
    /**
     * Recomputed for each state that stateEmitter sends. A null cartResponse or a null total both
     * map to an empty string through orEmpty. Eagerly starts collecting at once in viewModelScope,
     * and the resulting StateFlow skips a value equal to the last one.
     */
    internal val bagClearedMessageTax = stateEmitter.map { it.cartResponse?.totalPriceWithTax?.formattedValue.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The value is assigned directly, so setting the same price twice produces no new emission
     * from the StateFlow.
     */
    internal fun setTotalPrice(price: String) {
        bagClearedMessage.value = price
    }

    /** Opens the fulfillment switch sheet for the item. */
    internal fun setSelectedProductToAction(cartItem: CartItem) {
        // The item is stored before the open flag is raised, so the sheet already finds the item
        // when it opens.
        pendingItemState.value = cartItem
        isFulfillmentSheetOpen.value = true
    }


    /**
     * Each call launches its own coroutine on ioDispatcher. An earlier load is neither cancelled
     * nor merged with a later one.
     */
    fun loadSavedForLaterItems(showLoader: Boolean = false, refresh: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            saveForLaterLoad(this@BagViewModel, showLoader, refresh)
        }
    }

    /**
     * savedItems defaults to null. Both arguments are passed unchanged to UpdatedCartLauncher,
     * which runs as part of this coroutine's scope.
     */
    fun loadUpdatedCart(savedItems: SavedItems? = null, silentLoad: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            UpdatedCartLauncher(this@BagViewModel, savedItems, silentLoad).start(this)
        }
    }

    internal fun handleError(failure: Failure) {
        setState {
            // The new state is built by reducing the current one inside setState.
            HandleErrorState(failure, false, this@BagViewModel).reduce(this)
        }
    }

    /**
     * Loads the learn-more (pay later) info for the given total, or for the bag's total with tax.
     */
    internal fun getLearnMoreInfo(orderTotal: Double? = null) {
        // withState hands the current state to the loader.
        withState(LearnMoreInfoLoader(orderTotal, this))
    }

    internal fun showAlert(message: String) {
        setState {
            showAlertState(this, message)
        }
    }

    internal fun getSizeAvailability(
        nearestStore: Store?,
        sizeSkuItem: String?,
        sku: String,
        productWebKey: String
    ) {
        // A new job is built for every call and is started in viewModelScope. It is given the
        // current state's view model together with the store, size and sku values.
        withState {
            FetchSelectedStoreSizeInfoJob(
                nearestStore, this@BagViewModel, sizeSkuItem, sku, productWebKey
            )(viewModelScope)
        }
    }

    internal val fetchNearestStoreAction: (SavedItems) -> Unit = { savedItem ->
        viewModelScope.launch {
            // The store search runs for the saved item's sku and size around the device's location.
            val (latitude, longitude) = locationUtils.getLocationFlow().first()
            // Failures are only logged; the bag keeps its current nearest store.
            val nearestStores = nearestStoreUseCase(
                NearestStoreUseCase.Param(savedItem.sku, null, latitude, longitude, size = savedItem.size)
            )
                .catch { e -> FlxLog.errorWithThrowable("BagViewModel", e.localizedMessage, e) }
            // The collection runs as a child of the outer coroutine. collectLatest cancels the
            // handling of one store as soon as the next arrives. Each call of this action starts
            // its own collection, and collections started earlier keep running.
            launch {
                nearestStores.collectLatest { store ->
                    setState {
                        withStoreForType(StoreType.NEAREST, store)
                    }
                }
            }
        }
    }

    /**
     * A null sku or a missing saved list matches nothing, so nothing is moved. If several items
     * share the sku, only the first is moved.
     */
    internal val collectStoreAction: (String?) -> Unit = { sku ->
        viewModelScope.launch {
            // The saved item with this sku goes to the bag as a saved-for-later ("SFL") entry.
            currentState.savedForLaterUi?.savedItems?.firstOrNull { it.sku == sku }?.let {
                moveSavedItemToBag(it.sku, it.size, "SFL", getUserRegion(), it)
            }
        }
    }

    /**
     * Moves a saved item to the bag: (sku, size, cartType, saved item, size group).
     */
    internal val addToBagHandler = MoveSavedItemHandler(this)

    /**
     * Moves a saved-for-later item into the bag; sizeGroup is sent as the request's size group.
     */
    internal fun moveSavedItemToBag(
        sku: String,
        size: String,
        cartType: String,
        sizeGroup: String?,
        savedItems: SavedItems
    ) {
        // A new block is built for every call and is executed in viewModelScope.
        MoveSavedItemToBagBlock(this, sku, size, cartType, sizeGroup, savedItems).execute(viewModelScope)
    }

    /**
     * The Job is returned so callers can join or cancel the check. It runs on viewModelScope's
     * default main dispatcher.
     */
    internal fun isLoggedIn(): Job = viewModelScope.launch {
        CheckLoggedInAction(this@BagViewModel).run()
    }

    /**
     * Returns the launched Job. The job is invoked with this coroutine's scope, so its work is
     * cancelled together with the view model.
     */
    fun removeBagItem(cartItem: CartItem?) = viewModelScope.launch(ioDispatcher) {
        RemoveBagItemJob(cartItem, this@BagViewModel)(this)
    }

    /**
     * Removes the item from the saved-for-later list in viewModelScope.
     */
    internal fun removeSaveForLaterItem(savedItem: SavedItems) {
        // An extension on viewModelScope that receives the view model so it can update its state.
        viewModelScope.removeSaveForLaterScope(savedItem, this)
    }

    /**
     * Cold flow: the save request is sent only when this is collected, and again for each collector.
     */
    internal fun saveItemForLater(skuItem: String) = channelFlow {
        // channelFlow closes only after this producer returns and any coroutines it launched in
        // the flow's scope have finished.
        saveItemForLaterProducer(skuItem, this@BagViewModel)
    }

    fun screenModelOpenCallAnalytic(modalEnum: ModalEnum) {
        viewModelScope.launch {
            // Runs on viewModelScope's default main dispatcher, not on ioDispatcher.
            screenModelOpenCallAnalyticTask(modalEnum)
        }
    }

    internal fun sendAnalyticsData(
        buttonName: String?,
        pos: Int,
        sku: String?,
        color: String?
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Null strings become empty strings before sending. The call passes sku before pos,
            // which differs from this method's parameter order.
            sendAnalyticsDataCoroutine(buttonName.orEmpty(), sku.orEmpty(), pos, color.orEmpty())
        }
    }

    internal fun shouldShowClearPayMessaging() {
        setState {
            // The reducer is given the current state and returns the next one.
            shouldShowClearPayMessaging(this)
        }
    }

    internal fun updateCartItem(
        editCartBagRequest: EditCartBagRequest,
        quantity: Int,
        cartItem: CartItem?
    ): Job =
        viewModelScope.launch {
            // Unlike the cart loads above, this runs on viewModelScope's default dispatcher. The
            // returned Job ends once UpdateCartItemScope has been constructed.
            UpdateCartItemScope(quantity, cartItem, editCartBagRequest, this@BagViewModel)
        }

    /**
     * Checks on the IO dispatcher whether the cart changed since the bag was opened, before checkout.
     */
    fun verifyCartUpdatedBeforeCheckout() {
        viewModelScope.launch(ioDispatcher) {
            // The check is invoked with this coroutine's scope, so it is cancelled when the view
            // model is cleared.
            VerifyCartUpdatedBeforeCheckout(this@BagViewModel)(this)
        }
    }

    companion object
}

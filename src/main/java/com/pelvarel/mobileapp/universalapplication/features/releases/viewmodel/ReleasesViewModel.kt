/*
 * Keeps the state behind the releases screens: brand filtering of upcoming products, size choice,
 * login and account lookup, and submitting or editing a ship-to-me entry. Screen state changes go
 * through setState on the StateManager base. The selected size indexes, the login flag and the
 * account are held in separate StateFlows. Work runs in viewModelScope, and calls to use cases
 * mostly run on the injected IO dispatcher. Several actions are handed to helper classes that get
 * this view model, and failures from the entry flows are passed to onError.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import androidx.lifecycle.viewModelScope
import com.drararix.mobileapp.universalapplication.ChampsUrlsImpl
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.onetrust.OneTrustHandler
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.core.designsystem.common.AppUiConfig
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.domain.account.usecase.GetUserInfoUseCase
import com.pelvarel.mobileapp.core.domain.releases.model.BrandNames
import com.pelvarel.mobileapp.core.domain.releases.mapper.toSubmitEntry
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.core.domain.releases.usecase.EditAlreadySubmittedUsecase
import com.pelvarel.mobileapp.core.domain.releases.usecase.ReleasesUseCase
import com.pelvarel.mobileapp.core.domain.releases.usecase.SubmitShipToMeUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState
import com.pelvarel.mobileapp.universalapplication.features.releases.state.withAddressApiCalled
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ReleasesViewModel @Inject constructor(
    initialState: ReleasesState,
    @DispatcherModule.IoDispatcher internal val ioDispatcher: CoroutineDispatcher,
    internal val releasesUseCase: ReleasesUseCase,
    internal val dataStoreUtility: DataStoreUtility,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getShipToMeUseCase: SubmitShipToMeUseCase,
    private val editAlreadySubmittedUsecase: EditAlreadySubmittedUsecase,
    internal val oneTrustHandler: OneTrustHandler,
    private val appUiConfig: AppUiConfig,
    internal val releaseViewModelParams: ReleaseViewModelParams,
) : StateManager<ReleasesState>(initialState) {

    /**
     * Being lateinit, it must be assigned before any read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var champsUrls: ChampsUrlsImpl

    /**
     * Holds one category at a time, because setSelectedIndex replaces the whole map; picking index
     * 2 under "eu" and then index 3 under "us" leaves only {"us"=3}.
     */
    private val _selectedIndexes = MutableStateFlow<Map<String, Int>>(emptyMap())
    val selectedIndexes: StateFlow<Map<String, Int>> = _selectedIndexes

    /**
     * Stays false until the job returned by isLoggedIn has finished.
     */
    private val _loggedIn = MutableStateFlow(false)
    val loggedIn: StateFlow<Boolean> = _loggedIn

    // Set once the entry screen has preselected the entry's saved size, so it is done only once.
    val loggedInFlow = MutableStateFlow(false)

    /**
     * Null until the user info has been read and parsed, and set back to null if parsing fails.
     */
    private val _account = MutableStateFlow<Account?>(null)
    val account: StateFlow<Account?> = _account

    init {
        viewModelScope.launch(ioDispatcher) {
            // first() takes only the value present now and stops collecting, so later changes to
            // the user info do not refresh customerID or the account.
            val userInfoJson = getUserInfoUseCase.run(None).first()
            // When the JSON is null or empty, neither customerID nor the account is set, and the
            // account stays null.
            if (!userInfoJson.isNullOrEmpty()) {
                // Only the first value found for customerID is used.
                val customerId = userInfoJson.extractJsonValues("customerID")[0]
                setState {
                    copy(customerID = customerId)
                }

                // Parse the Account from the JSON string using SerializationUtils
                try {
                    // customerID is already stored before this parse, so a failed parse leaves
                    // customerID set while the account is null.
                    val account = SerializationUtils.deserialize<Account>(
                        userInfoJson,
                        Account.serializer()
                    )
                    _account.value = account
                } catch (e: Exception) {
                    FlxLog.errorWithThrowable("ReleasesViewModel", "Failed to deserialize Account from userInfo: ${e.message}", e)
                    _account.value = null
                }
            }
        }
    }

    /**
     * Flips isSelected on every brand equal to the argument, then rebuilds filteredList from
     * upcomingProducts rather than from the old filtered list, so a brand turned back on brings
     * its products back. For example, with A selected and B not, tapping B selects both, and
     * filteredList holds the products of A and B; with no brand selected the list is empty.
     */
    fun brandSelected(brandNames: BrandNames) {
        withState {
            setState {
                val updatedBrands = brandsList.map { brand ->
                    if (brand == brandNames) {
                        brand.copy(isSelected = !brand.isSelected)
                    } else {
                        brand
                    }
                }
                // The filter reads the brands from updatedState, so the brand just toggled already
                // counts.
                val updatedState = copy(brandsList = updatedBrands)
                // Keep only products whose brand is currently selected
                val filteredProducts = updatedState.upcomingProducts.filter { product ->
                    updatedState.brandsList.any { brand ->
                        brand.name == product.brandName && brand.isSelected
                    }
                }
                updatedState.copy(filteredList = filteredProducts)
            }
        }
    }

    /**
     * The address-API flag is set in onStart, before the edit request emits anything.
     */
    fun editAlreadySubmittedEntry(cartId: ShipToMeSubmitRequestModel) {
        viewModelScope.launch(ioDispatcher) {
            editAlreadySubmittedUsecase.run(cartId)
                .onStart {
                    setState {
                        withAddressApiCalled(true)
                    }
                }
                .catch { onError(it) } // a refused edit, as a refused entry in submitShipToMeEntry
                .collect { response ->
                    // The edited reservation takes the place of the one the entry screen shows, as
                    // a submitted one does in submitShipToMeEntry.
                    setState { copy(reservationResponse = response.toSubmitEntry()) }
                }
        }
    }

    fun fetchInit() {
        // With no dispatcher given, this runs on the view model's main scope rather than the IO
        // dispatcher.
        viewModelScope.launch {
            // The session call finishes before the releases are fetched (see fetchInit(viewModel)).
            fetchInit(this@ReleasesViewModel)
        }
    }

    /**
     * The Job is returned so callers can join it before reading loggedIn.
     */
    fun isLoggedIn(): Job = viewModelScope.launch {
        // Each call reads the session again; it does not reuse the earlier value.
        _loggedIn.value =
            releaseViewModelParams.userEventParams.sessionDataManager.isLoggedIn()
    }

    fun sendAnalyticsDataForSubmitEntry() {
        viewModelScope.launch {
            // The helper gets this view model and works from its current state.
            ReleasesViewModelSubmitEntryAnalytics(this@ReleasesViewModel).run()
        }
    }

    fun setSelectedStores(selectedStores: List<StoreMapper>) {
        viewModelScope.launch {
            // Only the store ids are passed on, not the full store objects.
            SetSelectedStoresAction(this@ReleasesViewModel, selectedStores.map { it.id }).run()
        }
    }

    fun submitShipToMeEntry(cartId: ShipToMeSubmitRequestModel) {
        viewModelScope.launch(ioDispatcher) {
            // A refused entry (closed, already entered, no such size) comes back as the failure the entry screen shows.
            getShipToMeUseCase.run(cartId).catch { onError(it) }.collect{ response ->
                // Each emitted reservation replaces the one the entry screen shows.
                setState { copy(reservationResponse = response.toSubmitEntry()) }
            }
        }
    }

    companion object {
        /**
         * Returns true only when a size whose us value equals us is found. It then records that
         * index under key, sets the entry options and hands the size to onSelect. If sizes is null
         * or nothing matches, it returns false and changes nothing. For example, with us sizes
         * "8", "9" and "10" and us "9", the index is 1 and sizes[1] goes to onSelect.
         */
        fun ReleasesViewModel.selectSizeByUs(
            us: String?,
            sizes: List<Size>?,
            key: String,
            onSelect: (Size) -> Unit,
            enableStorePickup: Boolean? = null,
            generalSelected: Boolean? = null,
            enableShipToMe: Boolean? = null
        ): Boolean {
            val index = sizes?.indexOfFirst { it.us == us }
            return if (index != null && index >= 0) {
                setSelectedIndex(index, key)
                // The entry options that the chosen size opens, as a tap on that size sets them.
                setSize(enableStorePickup, generalSelected, enableShipToMe)
                // sizes is non-null here, because index is only non-null when sizes is.
                onSelect(sizes!![index])
                true
            } else false
        }
    }

    fun setSelectedIndex(index: Int, category: String) {
        // Replaces the whole map, which drops the index of any other category.
        _selectedIndexes.value = mapOf(category to index)
    }

    fun setSelectedSize(
        eu: Size? = null,
        us: Size? = null,
        uk: Size? = null
    ) {
        // Only the first non-null argument is acted on, checked in the order eu, us, uk; if all
        // three are null, nothing happens.
        when {
            eu != null -> viewModelScope.launch { SetSelectedSizeAction(this@ReleasesViewModel, eu).run() }
            us != null -> viewModelScope.launch { SetSelectedSize2Action(this@ReleasesViewModel, us).run() }
            uk != null -> viewModelScope.launch { SetSelectedSize3Action(this@ReleasesViewModel, uk).run() }
        }
    }
}

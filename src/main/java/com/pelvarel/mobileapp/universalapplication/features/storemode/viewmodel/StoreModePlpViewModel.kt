/*
 * Drives the store-mode product list screen. Starting from the category held in storeModePlpInfo,
 * it works out whether a shopping-preference pre-filter applies and then launches the product
 * fetch. It also holds the facets, guest categories and sheet flags the screen reads. Fetches,
 * filter edits and category resets each run as coroutines in viewModelScope, and each ends by
 * fetching again or by resetting the StoreModePlpState kept by StateManager. Facets live in the
 * shared StoreModeFilterState. Sheet visibility is split between this model's own flows and
 * StoreModeSheetStateManager, which is checked before a sheet opens.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.data.monetate.repository.MonetateRepositoryImpl
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestCategory
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase
import com.pelvarel.mobileapp.core.domain.storemode.usecase.SkuToStoreModePdpUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShopProductCategory
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.getPreFilterExpression
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.config.StoreProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeSheetStateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Constructor parameters are injected by Hilt, and initialState seeds the StateManager that
 * setState and withState act on.
 */
@HiltViewModel
class StoreModePlpViewModel @Inject constructor(
    initialState: StoreModePlpState,
    val userEventParams: UserEventParams,
    val storeModeFilterState: StoreModeFilterState,
    val storeModeInfo: StoreModeInfo,
    val storeProductDetails: StoreProductDetails,
    val productSearchCoreUseCase: ProductSearchCoreUseCase,
    val skuToStoreModePdpUseCase: SkuToStoreModePdpUseCase,
    val shoppingPrefsDetails: ShoppingPrefsDetails,
    val dataStoreUtility: DataStoreUtility,
    val storeModePlpInfo: StoreModePlpInfo,
    val storeModeStateManager: StoreModeSheetStateManager
) : StateManager<StoreModePlpState>(initialState) {

    /**
     * Field injection happens after the constructor, so the init block must not read these
     * lateinit fields; reading one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var monetateRepository: MonetateRepositoryImpl

    private val _guestCategories = mutableStateOf<Set<GuestCategory>>(emptySet())
    /**
     * This is the same state object as _guestCategories, so writes through it change the value
     * that hasSelectedCategories reads for guests.
     */
    val currentGuestCategories: MutableState<Set<GuestCategory>> = _guestCategories
    @Inject
    lateinit var countryRepository: CountryRepository

    val selectedCategoryFlow = MutableStateFlow<ShopProductCategory?>(null)
    val selectedCategory: StateFlow<ShopProductCategory?> = selectedCategoryFlow

    // True when the selected category has a pre-filter expression
    val preFilterActiveFlow = MutableStateFlow(false)
    val preFilterActive: StateFlow<Boolean> = preFilterActiveFlow

    val sheetOpenFlow = MutableStateFlow(false)
    val sheetOpen: StateFlow<Boolean> = sheetOpenFlow

    val sheetExpandedFlow = MutableStateFlow(false)
    val sheetExpanded: StateFlow<Boolean> = sheetExpandedFlow

    /**
     * This is the shared flag from the sheet manager, unlike sheetOpen, which only tracks this
     * screen's sheet.
     */
    val sheetState = storeModeStateManager.sheetOpen

    val pristineFlow = MutableStateFlow(true)
    val pristine: StateFlow<Boolean> = pristineFlow

    init {
        val category = storeModePlpInfo.plpCategory
        selectedCategoryFlow.value = category

        // With a category, the first fetch waits until the pre-filter lookup finishes, so
        // preFilterActive is set before any results arrive; without one, the fetch starts at once.
        if (category != null) {
            viewModelScope.launch {
                // The login state decides whether saved shoe sizes feed into the pre-filter
                // expression.
                val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
                val preFilter = shoppingPrefsDetails.getPreFilterExpression(
                    dataStoreUtility = dataStoreUtility,
                    useShoeSizePrefs = isLoggedIn,
                    categoryFilter = category.id,
                ).firstOrNull()

                // The flag is false both when the first emission is null and when the flow
                // completes without emitting.
                preFilterActiveFlow.value = preFilter != null

                fetchStoreProducts()
            }
        } else {
            fetchStoreProducts()
        }

        // This runs in its own coroutine, so guest categories may load before or after the first
        // fetch.
        viewModelScope.launch {
            initGuestCategories()
        }
    }

    /**
     * Launches a fetch of the store's products.
     */
    fun fetchStoreProducts(
        sortValue: String = "relevance",
        offset: Int = 0,
        loadMore: Boolean = false,
        selectedCategoriesFacet: Facet? = null,
    ) {
        // Each call starts a separate coroutine and returns at once, so overlapping calls can run
        // fetches side by side.
        viewModelScope.launch {
            fetchStoreProductsRequest(
                filter = selectedCategoriesFacet,
                searchQuery = sortValue,
                pageIndex = offset,
                refresh = loadMore
            )
        }
    }

    /**
     * Whether any category has selected options.
     * Returns null when a logged-in customer has no saved prefs.
     */
    fun hasSelectedCategories(isLoggedIn: Boolean): Boolean? {
        if (isLoggedIn) {
            // A missing prefs value or missing categories counts as no saved prefs and gives null
            // rather than false.
            val prefs = shoppingPrefsDetails.getShoppingPrefDetails().value?.categories ?: return null
            return prefs.any { it.selectedOptions.isNotEmpty() }
        }

        // For guests, a null selectedOptions counts as empty; for example, one category with
        // options ["9"] and the rest null gives true.
        return currentGuestCategories.value.any { !it.selectedOptions.isNullOrEmpty() }
    }

    /**
     * Clears all additional filters and re-fetches the products.
     */
    fun clearFilters() {
        viewModelScope.launch {
            // Only facets with at least one selected value are copied with every value deselected;
            // the others pass through unchanged.
            val clearedFilters = storeModeFilterState.filters.value.map { facet ->
                if (facet.values?.any { it.selected } == true) {
                    facet.copy(values = facet.values.map { it.copy(selected = false) })
                } else {
                    facet
                }
            }
            storeModeFilterState.emitFilters(clearedFilters)
            // The fetch starts only after the cleared facets have been emitted, and it uses the
            // default sort with offset 0.
            fetchStoreProducts()
        }
    }

    /**
     * Drops one selected value of a facet (a chip of the store filter screen) and re-fetches the
     * products with that facet as the list shows it now, less the value.
     */
    fun removeFilterValue(facet: Facet, value: Value, facets: State<List<Facet>>) {
        // The facet is looked up by name in the list as shown now, so other selections made since
        // then are kept; the passed facet is used only when no facet has that name.
        val current = facets.value.firstOrNull { it.name == facet.name } ?: facet
        // Every value whose name matches is deselected; for example, Size [9 ✓, 10 ✓] minus 9
        // becomes [9, 10 ✓].
        fetchStoreProducts(
            selectedCategoriesFacet = current.copy(
                values = current.values.map { if (it.name == value.name) it.copy(selected = false) else it }
            )
        )
    }

    /**
     * Clears the selected category and resets PLP state to a clean slate.
     */
    fun clearSelectedCategory() {
        viewModelScope.launch {
            // The order matters: the category, facets and pre-filter flag are cleared before the
            // state reset, and no new fetch is started here.
            storeModePlpInfo.clearPlpCategory()
            storeModeFilterState.filters.emit(emptyList())
            preFilterActiveFlow.value = false
            pristineFlow.value = true
            setState { resetState() }
        }
    }

    /**
     * Loads the next page from the current state.
     */
    fun loadMore() {
        // Fetches the next page unless the current one is the last.
        withState {
            // withState runs the block with the current state as receiver and passes this model
            // in, so paging starts from the latest page index.
            loadMoreUpdate(this@StoreModePlpViewModel)
        }
    }

    /**
     * Applies the selected filter facets.
     */
    fun setFilters(
        selectedFacets: ArrayList<Facet>?,
    ) {
        viewModelScope.launch {
            setFiltersJob(selectedFacets)
        }
    }

    fun showFilterSheet() {
        // The sheet opens only when no sheet is open on the shared manager and no alert is
        // showing; it starts collapsed and marks the shared flag as open.
        if (!storeModeStateManager.sheetOpen.value && !storeModeStateManager.alertVisible.value) {
            sheetOpenFlow.value = true
            sheetExpandedFlow.value = false
            storeModeStateManager.setSheetOpen(true)
        }
    }

    /**
     * Closes the shopping preferences sheet and releases the shared sheet flag. A list that had no
     * results is fetched again, so preferences changed in the sheet apply.
     */
    fun closeShoppingPreferences(isEmpty: Boolean) {
        // The expanded flag is reset too, so the next open starts collapsed.
        sheetOpenFlow.value = false
        sheetExpandedFlow.value = false
        storeModeStateManager.setSheetOpen(false)
        if (isEmpty) {
            fetchStoreProducts()
        }
    }

    /**
     * Sizes saved for a category change the pre-filter, so the list is fetched again.
     */
    fun saveShoppingPreferences(args: SetShoppingPreferencesArgs) {
        // The fetch uses the defaults: relevance sort, first page and no facet.
        fetchStoreProducts()
    }

    fun expandFilterSheet() {
        // This opens the local sheet directly expanded when the shared manager reports no open
        // sheet; the shared flag is left as it is.
        if (!storeModeStateManager.sheetOpen.value) {
            sheetOpenFlow.value = true
            sheetExpandedFlow.value = true
        }
    }
}

/*
 * Manages the state of a shopping-preferences size screen: whether the user is signed out, the
 * category details, the working set of selected sizes and the guest's saved categories. A guest's
 * sizes are read from and written to the data store as one serialized GuestShopPrefsList under a
 * single key, through the private extensions at the end. A signed-in user's sizes are fetched and
 * saved through the use cases on the IO dispatcher. ShoppingPrefsDetails is shared state: a fetch
 * stores its result there, an error clears it, and loadCategorySizes and saveSelectedSizes read it
 * back. Init starts the sign-in check and the guest-category load, and saveShoeSizes branches on
 * the isUserSignOut flag that the check sets.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestCategory
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.core.domain.shopprefs.usecase.GetPreferredSizesUseCase
import com.pelvarel.mobileapp.core.domain.shopprefs.usecase.SavePreferredSizesUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShoppingPrefsDetails
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.model.SaveShoeSizesParams
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModePlpInfo
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeFilterState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Viewmodel class for shopping preferences screen.
 * */
@HiltViewModel
class ShoppingPreferencesViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    initialState: ShoppingPrefsState,
    private val storeModeFilterState: StoreModeFilterState,
    private val savePreferredSizesUseCase: SavePreferredSizesUseCase,
    private val userEventParams: UserEventParams,
    private val dataStoreUtility: DataStoreUtility,
    private val shoppingPrefsDetails: ShoppingPrefsDetails,
    private val getPreferredSizesUseCase: GetPreferredSizesUseCase,
    private val commonData: CommonData,
    private val storeModePlpInfo: StoreModePlpInfo
) : StateManager<ShoppingPrefsState>(initialState) {
    /**
     * Mirrors the data-store categories after the initial load and after each guest save, and is
     * the base that saveSelectedSizes merges into.
     */
    private val _guestCategories = mutableStateOf<Set<GuestCategory>>(emptySet())
    val guestCategories: MutableState<Set<GuestCategory>> = _guestCategories
    /**
     * Working set of picked sizes: filled by loadCategorySizes during onboarding or by
     * getSelectedSizeFromDataStore, and read by saveShoeSizes and saveShoppingSizes.
     */
    private val _selectedSizes = mutableStateOf<Set<String>>(emptySet())
    val selectedSizes: MutableState<Set<String>> = _selectedSizes

    /**
     * Both calls launch separate coroutines, so until they finish the state keeps initialState's
     * sign-out flag and the categories stay empty.
     */
    init {
        isUserLoggedIn()
        initGuestCategories()
    }

    private fun isUserLoggedIn() {
        viewModelScope.launch {
            // The session holds the sign-in (CommonData's logged-in flag is never set).
            val isLoggedIn = userEventParams.sessionDataManager.isLoggedIn()
            // The flag is stored inverted, so a logged-in session gives isUserSignOut = false.
            setState { copy(isUserSignOut = !isLoggedIn) }
        }
    }

    private fun initGuestCategories() {
        viewModelScope.launch {
            _guestCategories.value = dataStoreUtility.getGuestCategories().toSet()
        }
    }

    fun clearStoreModeFilters() {
        viewModelScope.launch {
            storeModeFilterState.emitFilters(emptyList())
        }
    }

    /**
     * Outside onboarding only the details are copied into state. In onboarding the sizes are
     * seeded from the category whose id matches, and a null id or no match gives an empty set.
     */
    fun loadCategorySizes(shoppingCategoryID: String?, isFromShoppingPrefOnboarding: Boolean) {
        setState {
            copy(
                shoppingPrefs = shoppingPrefsDetails.getShoppingPrefDetails().value
            )
        }
        if(isFromShoppingPrefOnboarding) {
            _selectedSizes.value = shoppingPrefsDetails.getShoppingPrefDetails().value?.categories?.find { it.id == shoppingCategoryID }?.selectedOptions?.toMutableSet()?: emptySet()
        }
    }
    fun getSavedShoppingSizesPrefs(isGuest: Boolean) {
        // onStart raises loading before the first emission; each emission overwrites the shared
        // details and clears loading.
        viewModelScope.launch(ioDispatcher) {
            getPreferredSizesUseCase(isGuest)
                .onStart { setState { withLoading(true) } }
                .catch { error -> onSavedSizesError(error) }
                .collect {
                    shoppingPrefsDetails.setShoppingPrefDetails(it)
                    setState { copy(isLoading = false, shoppingPrefs = it) }
                }
        }
    }

    /**
     * Shared by the fetch and the save flows; clearing the shared details means later reads in
     * loadCategorySizes and saveSelectedSizes find no categories.
     */
    private suspend fun onSavedSizesError(error: Throwable) {
        shoppingPrefsDetails.setShoppingPrefDetails(null)
        FlxLog.errorWithThrowable("StringExtensions", "shopping preferences: " + error.message)
        setState { copy(isLoading = false, isError = true, savedSizesSuccess = false, failure = error.toFailure()) }
    }

    /**
     * The argument is matched against each saved category's name, not its id; no match yields an
     * empty selection.
     */
    fun getSelectedSizeFromDataStore(shoppingSizePrefs: String?) {
        viewModelScope.launch {
            _selectedSizes.value = dataStoreUtility.getAllShoppingSizeData(shoppingSizePrefs).toSet()
        }
    }

    fun resetSaveSizeState() {
        setState {
            copy(isLoading = false, isError = false)
        }
    }

    /**
     * Call after the screen has acted on a success so a later save can raise the flag again.
     */
    fun resetSavedSizesSuccess() {
        // Also clears savedSizeStatus, which is set only by an onboarding save.
        setState {
            copy(savedSizesSuccess = false, savedSizeStatus = false)
        }
    }

    fun saveSelectedSizes(
        isGuest: Boolean,
        categoryId: String?,
        categoryName: String?,
        pdpName: String?,
        value: Set<String>,
        isFromShoppingPrefOnboarding: Boolean
    ) {
        // The lookup matches on pdpName containing the category name; a null categoryName is
        // searched as the text "null".
        val shoppingCategory = shoppingPrefsDetails.getShoppingPrefDetails().value?.categories?.find { it.pdpName?.contains(categoryName.toString()) == true }
        // A guest entry takes its name from the argument, a signed-in one from the matched
        // category; pdpName prefers the argument and falls back to the matched category.
        val guestCategory = GuestCategory(
            id = categoryId,
            name = if (isGuest) categoryName else shoppingCategory?.name,
            pdpName = pdpName ?: shoppingCategory?.pdpName,
            selectedOptions = value.toList()
        )
        // Entries are keyed by name. For example, saved {A:[8], B:[9]} plus a new A:[10] gives
        // [B:[9], A:[10]], with the new entry last because the mutable set keeps insertion order.
        val categories = if (_guestCategories.value.isNotEmpty()) {
            // Replace any saved entry with the same name.
            val categorySet = _guestCategories.value.toMutableSet()
            categorySet.find { it.name == guestCategory.name }?.let { categorySet.remove(it) }
            categorySet.add(guestCategory)
            categorySet.toList()
        } else
            listOf(guestCategory)
        saveSelectedSizeInDataStore(categories, isFromShoppingPrefOnboarding)
    }

    private fun saveSelectedSizeInDataStore(
        categories: List<GuestCategory>,
        isFromShoppingPrefOnboarding: Boolean
    ) {
        // The in-memory copy changes only after the data-store write returns, and success is
        // raised only for an onboarding save.
        viewModelScope.launch {
            dataStoreUtility.saveGuestCategories(categories)
            _guestCategories.value = categories.toSet()
            if (isFromShoppingPrefOnboarding) {
                setState { copy(savedSizesSuccess = true) }
            }
        }
    }

    /**
     * The title only gates the call; the tracked screen name is always the fixed text.
     */
    fun logShoeSizesScreenView(screenTitle: String?) {
        viewModelScope.launch {
            if (!screenTitle.isNullOrEmpty()) {
                ScreenTrackingUtils.trackScreen("shopping preferences: size selection", "profile", userEventParams)
            }
        }
    }

    /**
     * Saves the sizes picked on the save-sizes screen: a guest's go to the data store, a signed-in
     * user's to the server (when the category id is known). Either way savedSizesSuccess is raised
     * when done, and the screen leaves on it.
     */
    internal fun saveShoeSizes(params: SaveShoeSizesParams) {
        // The guest path passes true for both flags, so the onboarding branch raises
        // savedSizesSuccess. A signed-in user with a null category id saves nothing.
        if (currentState.isUserSignOut) {
            saveSelectedSizes(true, params.categoryId, params.categoryName, params.categoryPdpName, _selectedSizes.value, true)
        } else if (params.categoryId != null) {
            saveShoppingSizes(params.categoryId, false)
        }
    }

    fun saveShoppingSizes(
        categoryId: String,
        isFromShoppingPrefOnboarding: Boolean,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Clearing failure first keeps an earlier error from showing during this attempt.
            setState { copy(isLoading = true, failure = null) }
            savePreferredSizesUseCase(categoryId, _selectedSizes.value.toList())
                .catch { error -> onSavedSizesError(error) }
                .collect {
                    // Each emission counts as success; savedSizeStatus records whether the save
                    // came from onboarding.
                    setState {
                        copy(
                            isLoading = false,
                            savedSizesSuccess = true,
                            savedSizeStatus = isFromShoppingPrefOnboarding
                        )
                    }
                }
        }
    }
}

/** The guest's saved size categories (none stored: empty). */
private suspend fun DataStoreUtility.getGuestCategories(): List<GuestCategory> =
    getSavedObject(PreferencesKeys.storeModeGuestSizePrefsKey, GuestShopPrefsList.serializer(), false)
        .first()?.categories.orEmpty()

/** The sizes the guest saved for the category of that name. */
private suspend fun DataStoreUtility.getAllShoppingSizeData(categoryName: String?): List<String> =
    getGuestCategories().find { it.name == categoryName }?.selectedOptions.orEmpty()

/**
 * Writes the whole list under the key that getGuestCategories reads, so it replaces whatever was
 * stored before.
 */
private suspend fun DataStoreUtility.saveGuestCategories(categories: List<GuestCategory>) = save(
    PreferencesKeys.storeModeGuestSizePrefsKey,
    SerializationUtils.serialize(GuestShopPrefsList(categories), GuestShopPrefsList.serializer()),
    false
)

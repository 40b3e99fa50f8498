/*
 * Exposes the bottom navigation bar's item list, tooltip flag and display language as state flows.
 * On creation it starts two coroutines. One rebuilds the item list each time the store-mode flow
 * emits, and the other mirrors the saved language preference. The tooltip flag changes only after
 * setTooltipState starts following the proximity flow.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api.BottomNavigationApi
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavigationViewModel @Inject constructor(
    private val api: BottomNavigationApi,
    private val storeModeInfo: StoreModeInfo,
    private val dataStoreUtility: DataStoreUtility,
    private val featureFlagsManager: FeatureFlagsManager,
) : ViewModel() {
    /**
     * Public and mutable, so callers can write it too; refreshNavItems replaces the whole list
     * each time it runs.
     */
    val mNavItems = MutableStateFlow<List<BottomNavItem>>(emptyList())

    val mTooltipVisible = MutableStateFlow(false)

    private val mLanguage = MutableStateFlow("en")
    val language : StateFlow<String> = mLanguage

    fun refreshNavItems() {
        val releaseTabEnabled =
            featureFlagsManager.getFlagValue(false, "feature_releases_tab") as Boolean
        mNavItems.value = if (releaseTabEnabled) {
            api.getBottomNavItems()
        } else {
            // For example, if the API returns [HOME, RELEASES, PROFILE] and the flag is false, the
            // list becomes [HOME, PROFILE], keeping the original order.
            api.getBottomNavItems().filterNot { it.navDestination == NavDestinations.RELEASES }
        }
    }

    init {
        viewModelScope.launch {
            // The emitted value is ignored, so every store-mode emission just rebuilds the list
            // from the API.
            api.getStoreModeFlow().collectLatest { refreshNavItems() }
        }
        viewModelScope.launch {
            dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedLanguage.name, null).collect {
                // When no language is saved the preference yields null, which falls back to "en",
                // the same as the initial value.
                mLanguage.value = it ?: "en"
            }
        }
    }

    /**
     * Each call launches another collector, so repeated calls leave several collectors running
     * until the ViewModel is cleared.
     */
    fun setTooltipState() {
        viewModelScope.launch {
            // With collectLatest, a new proximity value cancels a pending delay, so the reset
            // below runs only if proximity stays true for the full three seconds.
            storeModeInfo.proximityFlow.collectLatest {
                mTooltipVisible.value = it
                if (it) {
                    // Keep the tooltip up for three seconds before resetting the flag
                    delay(3000)
                    storeModeInfo.setStoreMode(false)
                }
            }
        }
    }
}

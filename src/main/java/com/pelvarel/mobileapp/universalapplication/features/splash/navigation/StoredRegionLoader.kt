/*
 * Reads the stored country code once from the preferences data store, turning a missing value into
 * an empty string.
 */
package com.pelvarel.mobileapp.universalapplication.features.splash.navigation

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import kotlinx.coroutines.flow.first

internal class StoredRegionLoader(private val mainViewModel: MainViewModel) {
    suspend fun invokeSuspend(): String {
        val userSelectedCountryFlow = mainViewModel.mainViewModelParams.dataStoreUtility.getStringPreference(
            PreferencesKeys.userSelectedCountry.name,
            null
        )
        // first() suspends until the flow emits, so callers must run this inside a coroutine.
        val storedCountryCode = userSelectedCountryFlow.first() ?: ""
        return storedCountryCode
    }
}

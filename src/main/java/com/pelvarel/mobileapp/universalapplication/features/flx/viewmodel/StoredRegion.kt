/*
 * Looks up the user-selected country preference once from the view model's data store.
 */
package com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first

// Falls back to "US" when no region has been stored.
internal suspend fun storedRegion(viewModel: FlxCashRewardsViewModel): String =
    appSettingForCountryRegion(viewModel) ?: "US"

/**
 * Takes the first emitted value, null by default, suspending until it arrives.
 */
private suspend fun appSettingForCountryRegion(viewModel: FlxCashRewardsViewModel) =
    viewModel.dataStoreUtility.getStringPreference(key = PreferencesKeys.userSelectedCountry.name, defaultValue = null).first()

/*
 * Reads whether store mode is launching for the first time, treating a missing preference as true.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first

suspend fun StoreModeViewModel.isStoreModeFirstLaunch() =
    dataStoreUtility.getBooleanPreference(
        key = PreferencesKeys.storeModeScannerInfoKey.name, defaultValue = true
    ).first()

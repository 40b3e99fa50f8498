/*
 * Saves false under the scanner info preference key and sets hasShownAlert, which keeps the
 * scanner alert dialog hidden afterwards.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys

internal suspend fun saveStoreModeInitialLaunch(viewModel: StoreModeViewModel): Unit = with(viewModel) {
  dataStoreUtility.saveBooleanPreference(PreferencesKeys.storeModeScannerInfoKey.name, false)
  setState { copy(hasShownAlert = true) }
}

package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first

// Falls back to the stored app region when no country has been selected.
internal suspend fun ProductDetailsViewModel.storedEuRegion(): String? {
    // app_region is read only when the selected country is null; later preference changes are not
    // observed.
    return dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        ?: dataStoreUtility.getStringPreference("app_region", null).first()
}

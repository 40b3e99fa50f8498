package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first

// Falls back to the stored app region when no country has been selected.
internal suspend fun ProductDetailsViewModel.storedUserRegion(): String? {
    // Only the current stored value is read, and the selected country wins whenever both
    // preferences hold a value.
    return dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        ?: dataStoreUtility.getStringPreference("app_region", null).first()
}

package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first

// Reads the stored region, falling back to the "app_region" preference.
internal suspend fun getStoredRegion(model: RemovePromoCodeBagViewModel): String? =
    model.dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
        ?: model.dataStoreUtility.getStringPreference("app_region", null).first()

/*
 * Reads the user's selected country from preferences once and falls back to "US" when none is
 * stored.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys

import kotlinx.coroutines.flow.first

internal suspend fun loadCountryCode(viewModel: EnrollmentViewModel): String {
    return viewModel.dataStoreUtility.getStringPreference(
        PreferencesKeys.userSelectedCountry.name, null
    ).first() ?: "US"
}

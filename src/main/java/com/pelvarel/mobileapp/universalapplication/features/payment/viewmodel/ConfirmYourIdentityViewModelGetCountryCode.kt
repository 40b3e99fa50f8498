/*
 * Returns the user's selected country code from preferences.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal fun ConfirmYourIdentityViewModel.readCountryCode(): String {
    // Blocks the calling thread until the preference emits; a missing value becomes "US".
    val countryCode = runBlocking {
        dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
            ?: "US"
    }
    return countryCode
}

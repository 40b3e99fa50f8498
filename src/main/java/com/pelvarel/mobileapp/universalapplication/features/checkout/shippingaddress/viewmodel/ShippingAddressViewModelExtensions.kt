/*
 * Reads the user's selected country code from stored preferences, falling back to the build config
 * country when none is stored.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

fun ShippingAddressViewModel.getUserSelectedCountryIsoCode(): String =
    runBlocking {
        dataStoreUtility
            .getStringPreference(
                PreferencesKeys.userSelectedCountry.name,
                null,
            ).first() ?: buildConfigValues.country
    }

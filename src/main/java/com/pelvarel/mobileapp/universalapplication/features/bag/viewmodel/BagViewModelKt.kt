package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.universalapplication.common.utils.regionForCountry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

fun BagViewModel.getUserRegion(): String? {
    // The selected country wins; the stored app region is the fallback, "US" the default.
    val storedRegion: String? = runBlocking {
        dataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null).first()
            ?: dataStoreUtility.getStringPreference("app_region", null).first()
    }
    val region = regionForCountry(storedRegion ?: "US")
    // Only "UK" and "EU" yield a value, lowercased to "uk" or "eu". Any other region, including
    // the "US" default, returns null.
    return when (region) {
        "UK", "EU" -> region.lowercase()
        else -> null
    }
}

fun BagViewModel.handleSignInScreenNavigation(fromSignIn: Boolean) {
    viewModelScope.launch {
        // The two flags are always set opposite: a user with saved secrets gets the biometric
        // screen, otherwise the sign-in screen is requested.
        if (fromSignIn){
            setState {
                copy(
                    showBiometricAuthScreen = true,
                    showSignInScreen = false,
                )
            }
        } else {
            setState{ copy(
                showBiometricAuthScreen = false,
                showSignInScreen = true)
            }
        }
    }
}

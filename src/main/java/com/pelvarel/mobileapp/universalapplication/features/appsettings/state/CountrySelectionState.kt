/*
 * Holds country selection state: nullable region and language, loading and language-updated flags,
 * the mapped country list and a selected country index.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country

data class CountrySelectionState(
    val region: String?,
    val language: String?,
    val isLanguageUpdated: Boolean,
    val isLoading: Boolean,
    val selectedCountryIndex: Int,
    val mappedCountries: List<Country>
) : AppState

/*
 * Reads the saved guest size preferences from the data store once, picks the first category that
 * matches the given gender and puts that category's selected options into the screen state, or an
 * empty list when nothing matches.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import kotlinx.coroutines.flow.first

internal suspend fun StoreModePdpViewModel.fetchPreferredSizesFromDataStore(gender: String?) {
    val sizePreferences = dataStoreUtility.getSerializedFlow(
        PreferencesKeys.storeModeGuestSizePrefsKey,
        GuestShopPrefsList.serializer(),
        false
    ).first()
    // A category matches when its name equals the gender or its pdpName contains it, and only the
    // first match is used.
    val selectedSizes =
        sizePreferences?.categories?.find { it.name == gender || (gender != null && it.pdpName?.contains(gender) ?: false) }
            ?.selectedOptions?.toList()
    // Without a gender no saved sizes apply
    val availableSizes = (if (gender != null) selectedSizes else null) ?: listOf<String>()
    setState {
        updateStateWithSizes(availableSizes)
    }
}

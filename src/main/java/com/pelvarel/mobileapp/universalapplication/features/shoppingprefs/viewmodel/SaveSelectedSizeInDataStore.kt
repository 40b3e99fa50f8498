/*
 * Serialises the chosen sizes into unencrypted storage under the guest size key, then updates
 * state and the in-memory guest set even if the save failed.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.common.SerializationUtils
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList

internal suspend fun ShoppingPreferencesViewModel.saveSelectedSizeInDataStore(
    sizes: List<String>,
    isSizeUpdateFlow: Boolean,
) {
    runCatching {
        dataStoreUtility.save(
            key = PreferencesKeys.storeModeGuestSizePrefsKey,
            value = SerializationUtils.serialize(
                GuestShopPrefsList(sizes),
                GuestShopPrefsList.serializer()
            ),
            isEncrypted = false,
        )
    }.onFailure {
        // A failed save is only reported; the state is still updated below
        dataStoreUtility.errorReporter.recordException(it)
        it.localizedMessage
    }
    // The flag mirrors isSizeUpdateFlow, so a false argument also clears an earlier true.
    setState {
        copy(
            saveGuestSizesPrefsFlow = isSizeUpdateFlow
        )
    }
    // toSet drops duplicates, so ["M","M","L"] becomes {"M","L"}, as initGuestCategories does on
    // load.
    guestCategories.value = sizes.toSet()
}

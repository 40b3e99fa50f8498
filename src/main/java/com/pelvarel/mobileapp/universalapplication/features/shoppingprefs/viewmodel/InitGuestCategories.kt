/*
 * Reads the guest size list once from unencrypted storage and publishes it as the set of guest
 * categories.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import kotlinx.coroutines.flow.first

internal suspend fun ShoppingPreferencesViewModel.initGuestCategories() {
    val (value) = dataStoreUtility.getSavedObject(
        key = PreferencesKeys.storeModeGuestSizePrefsKey,
        KSerializer = GuestShopPrefsList.serializer(),
        isEncrypted = false
    ).first()
        ?: return@initGuestCategories
    guestCategories.value = value?.toSet() ?: setOf()
}

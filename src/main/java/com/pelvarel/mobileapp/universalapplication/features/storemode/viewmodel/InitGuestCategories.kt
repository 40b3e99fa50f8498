/*
 * Loads the saved guest size preferences from the data store and copies their categories, as a
 * set, into currentGuestCategories.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import kotlinx.coroutines.flow.first

internal suspend fun StoreModePlpViewModel.initGuestCategories() {
  val guestPrefs = dataStoreUtility.getSavedObject(
    PreferencesKeys.storeModeGuestSizePrefsKey,
    GuestShopPrefsList.serializer(),
    false,
  ).first()
  // With nothing saved, the current categories are kept, and a saved entry without categories
  // clears them.
  if (guestPrefs != null) {
    currentGuestCategories.value = guestPrefs.categories?.toSet() ?: setOf()
  }
}

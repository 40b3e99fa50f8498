/*
 * Loads the stored guest size preferences once and fills the view model's category set and the
 * selection for one category name.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList
import kotlinx.coroutines.flow.first

class SelectedSizeLoader(
    private val viewModel: ShoppingPreferencesViewModel,
    private val categoryName: String,
) {
    suspend fun load() {
        val guestSizePrefsData = viewModel.dataStoreUtility
            .read(PreferencesKeys.storeModeGuestSizePrefsKey, GuestShopPrefsList.serializer(), false)
            .first()
        if (guestSizePrefsData != null) {
            viewModel.guestCategories.value =
                guestSizePrefsData.categories?.toSet() ?: emptySet()
            // Example: categories A with sizes 8 and 9, and B; categoryName A gives {8, 9}; an
            // unmatched name or null categories gives an empty set.
            val selected = guestSizePrefsData.categories
                ?.find { it.name == categoryName }
                ?.selectedOptions
                ?.toSet()
            viewModel.selectedSizes.value = selected ?: emptySet()
        } else if (viewModel.selectedSizes.value.isNotEmpty()) {
            // No persisted prefs: clear any in-memory selection.
            viewModel.selectedSizes.value = emptySet()
        }
    }
}

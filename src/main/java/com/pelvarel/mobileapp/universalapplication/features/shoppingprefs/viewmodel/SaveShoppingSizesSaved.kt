/*
 * Builds the state after preferences are saved. It stores them and clears saving; the saving flag
 * sets saved and its negation sets loggingOut, so exactly one of the two is true.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState

class SaveShoppingSizesSaved(
    private val prefs: ShoeSizeShopPrefs,
    private val saving: Boolean
)
{
    suspend operator fun invoke(state: ShoppingPrefsState): ShoppingPrefsState = state.copy(
        prefs = prefs, // Saved preferences
        saving = false,
        loggingOut = !saving,
        saved = saving
    )
}

/*
 * Maps one saved-sizes response and publishes the result twice: to shoppingPrefsDetails and into
 * the state's savedPrefs.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse
import com.pelvarel.mobileapp.core.domain.shopprefs.mapper.toShoeSizePrefs

class SavedSizesResponseHandler(
    private val viewModel: ShoppingPreferencesViewModel,
) {
    fun handle(dataResponse: ShoeSizePrefsResponse?) {
        // A null response stays null, so both targets are cleared rather than left holding older
        // values.
        val mapped = dataResponse?.toShoeSizePrefs()
        viewModel.shoppingPrefsDetails.value = mapped
        viewModel.setState(SavedPrefsStateReducer(mapped)::reduce)
    }
}

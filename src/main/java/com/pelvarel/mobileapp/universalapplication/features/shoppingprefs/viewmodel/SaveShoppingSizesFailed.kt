/*
 * Maps a save error into state: clears loading, raises the error flag and stores the error
 * converted by toFailure, keeping every other field.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state.ShoppingPrefsState

class SaveShoppingSizesFailed(private val error: Throwable)
{
    suspend operator fun invoke(state: ShoppingPrefsState): ShoppingPrefsState = state.copy(
        loading = false,
        showError = true,
        failure = error.toFailure()
    )
}

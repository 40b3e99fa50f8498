/*
 * Immutable snapshot of the shoe-size shopping preferences screen that the app's state manager
 * holds, covering loading, errors, save results and sign-out.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.domain.shopprefs.models.ShoeSizeShopPrefs
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * The flags are independent, so more than one can be true at once; failure is read for the dialog
 * text when isSaveSizesError is set.
 */
data class ShoppingPrefsState(
    val isLoading: Boolean,
    val isError: Boolean,
    val isSaveSizesError: Boolean,
    val shoppingPrefs: ShoeSizeShopPrefs?,
    val savedSizesSuccess: Boolean,
    val savedSizeStatus: Boolean,
    val isSetMoreSizes: Boolean,
    val isUserSignOut: Boolean,
    val failure: Failure?
) : AppState

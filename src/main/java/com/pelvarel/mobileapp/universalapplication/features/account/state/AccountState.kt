/*
 * Immutable state holding one flag, showShoppingPrefs, typed as an AppState.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * As a data class, two instances are equal whenever showShoppingPrefs matches.
 */
data class AccountState(
    val showShoppingPrefs: Boolean,
) : AppState

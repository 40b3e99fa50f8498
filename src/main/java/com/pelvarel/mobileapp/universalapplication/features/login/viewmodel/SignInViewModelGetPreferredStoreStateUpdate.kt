/*
 * Returns a copy of the sign-in state with only preferredStore replaced, leaving the original
 * unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState

internal fun SignInState.withPreferredStore(store: Store): SignInState =
    copy(preferredStore = store)

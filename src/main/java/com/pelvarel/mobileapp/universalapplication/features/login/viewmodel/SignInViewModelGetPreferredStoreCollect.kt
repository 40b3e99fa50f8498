/*
 * Saves an emitted preferred store to screen state first, then to shared common data.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.database.entity.Store

internal suspend fun SignInViewModel.onPreferredStoreCollected(store: Store) {
    setState { withPreferredStore(store) }
    commonData.setPreferredStore(store)
}

/*
 * Handles each emitted store by saving it to common data and applying it to view state.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.database.entity.Store
import kotlin.jvm.internal.Ref

internal suspend fun preferredStoreFound(
  found: Ref.BooleanRef,
  viewModel: StoreLocatorViewModel,
  store: Store
) {
  // Set first so that preferredStoreMissing, run at completion, does not clear this store.
  found.element = true
  FlxLog.debug("StoreLocatorViewModel", "errorStoreLocator: $store", null)
  viewModel.commonData.setPreferredStore(store)
  viewModel.setState(preferredStoreUpdate(store))
}

/*
 * At flow completion, clears the preferred store in common data and view state if none was
 * emitted.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import kotlin.jvm.internal.Ref

internal suspend fun preferredStoreMissing(found: Ref.BooleanRef, viewModel: StoreLocatorViewModel) {
  // Completion also runs after a failure, so an earlier emitted store is kept either way.
  if (!found.element) {
    FlxLog.debug("StoreLocatorViewModel", "errorStoreLocator: No preferred store found", null)
    viewModel.commonData.setPreferredStore(null)
    viewModel.setState { copy(preferredStore = null) }
  }
}

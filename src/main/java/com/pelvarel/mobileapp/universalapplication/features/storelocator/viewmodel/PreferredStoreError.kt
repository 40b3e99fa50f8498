/*
 * Logs a preferred-store flow failure with its message and the throwable.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog

internal fun preferredStoreError(error: Throwable) {
  FlxLog.errorWithThrowable("StoreLocatorViewModel", "errorStoreLocator: ${error.message}", error)
}

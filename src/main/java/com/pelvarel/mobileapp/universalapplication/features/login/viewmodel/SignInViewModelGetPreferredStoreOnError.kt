/*
 * Maps the error through toFailure and returns nothing to the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure

internal suspend fun onPreferredStoreError(throwable: Throwable) {
    throwable.toFailure()
}

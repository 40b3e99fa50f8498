package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

/**
 * handle neither rethrows nor updates any state.
 */
class FetchNearestStoreErrorHandler {

    fun handle(error: Throwable) {
        // The message is only read; the error is otherwise ignored.
        error.localizedMessage
    }
}

package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.logging.FlxLog

suspend fun sessionDataJob(viewModel: MainViewModel) {
    // Use AuthStateApi directly - it handles mutex and duplicate prevention internally
    FlxLog.debug("MainViewModel", "getSessionData: Calling AuthStateApi.refreshSession() - mutex will prevent duplicates", null)
    // The boolean result only picks which log line is written.
    viewModel.authApi.setLoggedIn(isIGCallHit = false)
        .also { result ->
            if (result) {
                FlxLog.debug("MainViewModel", "Session refreshed successfully via centralized AuthStateApi")
            } else {
                FlxLog.error("MainViewModel", "Session refresh failed - user may be logged out if auth failed")
            }
        }
}

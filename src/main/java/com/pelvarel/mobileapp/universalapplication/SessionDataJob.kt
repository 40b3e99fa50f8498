package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.logging.FlxLog

suspend fun sessionDataJob(viewModel: MainViewModel) {
    // Use AuthStateApi directly - it handles mutex and duplicate prevention internally
    FlxLog.a("MainViewModel", "getSessionData: Calling AuthStateApi.refreshSession() - mutex will prevent duplicates", null)
    // skipApiCall = false forces the server call; the boolean result only picks which log line is
    // written.
    viewModel.authApi.setLoggedIn(skipApiCall = false)
        .also { result ->
            if (result) {
                FlxLog.d("MainViewModel", "Session refreshed successfully via centralized AuthStateApi")
            } else {
                FlxLog.b("MainViewModel", "Session refresh failed - user may be logged out if auth failed")
            }
        }
}

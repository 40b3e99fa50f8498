/*
 * After sign-in, calls authApi.setLoggedIn(false) and logs a debug message when it returns true or
 * an error when it returns false.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog

internal suspend fun SignInViewModel.getSessionDataExtension1() {
    FlxLog.debug("SignInViewModel", "Refreshing session after sign-in via AuthStateApi (prevents duplicates)", null)

    authApi.setLoggedIn(false).let { refreshed ->
        if (refreshed) {
            FlxLog.debug("SignInViewModel", "Session refreshed successfully for signed-in user", null)
        } else {
            FlxLog.error("SignInViewModel", "Session refresh failed after sign-in")
        }
    }
}

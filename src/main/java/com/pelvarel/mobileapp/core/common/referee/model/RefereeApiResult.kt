/*
 * Models a Referee API call's outcome as a closed set: a success carrying the action, or an error
 * carrying only a message.
 */
package com.pelvarel.mobileapp.core.common.referee.model

import com.pelvarel.mobileapp.core.common.referee.RefereeAction

/**
 * Result type for API operations
 */
sealed class RefereeApiResult {
    /**
     * Unless the caller overrides them, a success asks for a restart and carries fixed setup
     * steps.
     */
    data class Success(
        val action: RefereeAction,
        val message: String = "Next steps:\n1. Install Proxyman certificate in Android Settings\n2. Configure proxy in WiFi settings\n3. Force close and reopen the app\n4. Network traffic will flow through proxy",
        val requiresRestart: Boolean = true
    ) : RefereeApiResult()
    
    data class Error(val message: String) : RefereeApiResult()
}

package com.pelvarel.mobileapp.core.common.referee.model

/**
 * Result for handler operations
 */
data class RefereeHandlerResult(
    val success: Boolean = true,
    val message: String = "Next steps:\n1. Install Proxyman certificate in Android Settings\n2. Configure proxy in WiFi settings\n3. Force close and reopen the app\n4. Network traffic will flow through proxy",
    val requiresRestart: Boolean = true
)

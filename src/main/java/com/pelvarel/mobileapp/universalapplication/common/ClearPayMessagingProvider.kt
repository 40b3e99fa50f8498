package com.pelvarel.mobileapp.universalapplication.common

/**
 * Tells the bag whether to show Clearpay messaging.
 */
interface ClearPayMessagingProvider {
    fun shouldShowMessaging(): Boolean
}

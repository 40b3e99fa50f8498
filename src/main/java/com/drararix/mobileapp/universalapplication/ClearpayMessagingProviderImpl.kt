package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.ClearPayMessagingProvider

/**
 * This brand does not offer Clearpay, so its messaging is never shown (the add-payment and product
 * screens keep it hidden too).
 */
class ClearpayMessagingProviderImpl : ClearPayMessagingProvider {
    override fun shouldShowMessaging(): Boolean = false
}

package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.common.ClearPayMessagingProvider

/**
 * No body, so every member behaves as ClearPayMessagingProvider defines it.
 */
class ClearpayMessagingProviderImpl : ClearPayMessagingProvider

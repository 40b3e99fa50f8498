package com.pelvarel.mobileapp.universalapplication.common

/**
 * Declares no members, so implementing it needs no code.
 */
interface ClearPayMessagingProvider {
}

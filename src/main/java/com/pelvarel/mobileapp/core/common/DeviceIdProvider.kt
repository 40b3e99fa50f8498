/*
 * Defines a suspending contract that returns a device identifier string.
 */
package com.pelvarel.mobileapp.core.common

interface DeviceIdProvider {
    suspend fun fetchDeviceId(): String
}

package com.pelvarel.mobileapp.universalapplication.common.airship

/**
 * Implemented by the push notification managers, such as AirshipPilot.
 */
interface PushNotificationManager

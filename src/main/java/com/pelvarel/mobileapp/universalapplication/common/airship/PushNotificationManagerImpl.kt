package com.pelvarel.mobileapp.universalapplication.common.airship

import javax.inject.Inject

/**
 * Holds the injected push notification managers
 */
class PushNotificationManagerImpl @Inject constructor(
    private val pushNotificationManager: Set<PushNotificationManager>
) : PushNotificationManager

package com.pelvarel.mobileapp.universalapplication.common.airship

import android.app.Notification
import android.app.NotificationManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Airship's set-up by AirshipPilot (the manifest's Autopilot, taken off by the application): the push notification
 * channel under its localized name, and a push's notification with its title, its alert as the expanded text and the
 * app's push icon. In a class of its own: the Airship stand-in takes off once per JVM.
 */
@RunWith(ShopAppRunner::class)
class AirshipPilotTest {
    @Test
    fun takeOffSetsUpThePushChannelAndThePushNotifications() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Notifications", app.getSystemService(NotificationManager::class.java).getNotificationChannel("testChannel").name)
        val push = PushMessage(mapOf(PushMessage.EXTRA_TITLE to "Drop day", PushMessage.EXTRA_ALERT to "The new runners are in"))
        val notification = UAirship.shared().pushManager.notificationProvider!!.onCreateNotification(app, NotificationArguments(push, 1, "testChannel", null))
        assertEquals("Drop day", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The new runners are in", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(R.drawable.ic_push_notification, notification.smallIcon.resId)
    }
}

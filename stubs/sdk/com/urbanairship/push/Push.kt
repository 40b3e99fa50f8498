// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.urbanairship.actions.ActionValue
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.json.JsonValue
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationChannelRegistry
import java.util.concurrent.CopyOnWriteArrayList

/** A push's data, as its extras carry it. */
class PushMessage(private val data: Map<String, String>) {
    val alert: String? get() = data[EXTRA_ALERT]
    val title: String? get() = data[EXTRA_TITLE]
    val sendId: String? get() = data[EXTRA_SEND_ID]

    /** The push's actions by name, from its action payload. */
    val actions: Map<String, ActionValue>
        get() = data[EXTRA_ACTIONS]?.let { JsonValue.parseString(it).optMap() }
            ?.map?.mapValues { (_, v) -> ActionValue(v) } ?: emptyMap()

    fun getExtra(key: String): String? = data[key]

    fun getExtras(): Map<String, String> = data

    /** The push's data as a bundle, as Airship hands it to the activities it starts. */
    fun getPushBundle(): Bundle = Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }

    companion object {
        const val EXTRA_ALERT = "com.urbanairship.push.ALERT"
        const val EXTRA_TITLE = "com.urbanairship.title"
        const val EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID"
        const val EXTRA_ACTIONS = "com.urbanairship.actions"
        const val EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push_bundle"

        /** The push an intent was started from, or null when it carries none. */
        @JvmStatic
        fun fromIntent(intent: Intent?): PushMessage? {
            val bundle: Bundle = intent?.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE) ?: return null
            return PushMessage(bundle.keySet().mapNotNull { k -> bundle.getString(k)?.let { k to it } }.toMap())
        }
    }
}

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}

fun interface PushTokenListener {
    fun onPushTokenUpdated(token: String)
}

/** Told about notifications that Airship posted, opened or dismissed. */
interface NotificationListener {
    fun onNotificationPosted(message: PushMessage, notificationId: Int) {}

    fun onNotificationOpened(message: PushMessage, notificationId: Int): Boolean = false

    fun onNotificationDismissed(message: PushMessage, notificationId: Int) {}
}

class PushManager internal constructor(private val context: Context, private val channel: AirshipChannel) {
    val notificationChannelRegistry = NotificationChannelRegistry(context)
    var notificationProvider: AirshipNotificationProvider? = null
    var notificationListener: NotificationListener? = null

    /** No push provider is available here, so there is never a token. */
    val pushToken: String? = null

    var userNotificationsEnabled: Boolean = false

    /** Times the registration was refreshed. */
    var registrationUpdates: Int = 0
        private set

    private val pushListeners = CopyOnWriteArrayList<PushListener>()
    private val pushTokenListeners = CopyOnWriteArrayList<PushTokenListener>()

    fun addPushListener(listener: PushListener) {
        pushListeners.add(listener)
    }

    fun addPushTokenListener(listener: PushTokenListener) {
        pushTokenListeners.add(listener)
    }

    /** Turns user notifications on; the answer is whether the system lets the app post them. */
    fun enableUserNotifications(): Boolean {
        userNotificationsEnabled = true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.areNotificationsEnabled()
    }

    /**
     * The user tapped the notification of [message], as Airship handles the tap that the system hands it: the
     * notification listener is told and, unless it handled the tap, the app is launched with the push; then the push's
     * deep-link action (^d) runs: the app's deep-link listener first, else the link is opened in the app with the push.
     */
    fun openNotification(message: PushMessage, notificationId: Int = 0) {
        if (notificationListener?.onNotificationOpened(message, notificationId) != true) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(launch.putExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle()))
            }
        }
        val link = message.actions["^d"]?.string ?: return
        if (com.urbanairship.UAirship.shared().deepLink(link)) return
        context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setPackage(context.packageName).putExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle()))
    }

    /** Refreshes the channel's registration; here that is only counted. */
    fun updateRegistration() {
        registrationUpdates++
    }
}

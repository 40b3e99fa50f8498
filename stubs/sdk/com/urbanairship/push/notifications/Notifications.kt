// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.push.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage

class NotificationChannelCompat(val id: String, val name: CharSequence, val importance: Int) {
    var description: String? = null

    fun toNotificationChannel(): NotificationChannel =
        NotificationChannel(id, name, importance).also { it.description = description }
}

/** Creates the app's notification channels with the system and keeps them by id. */
class NotificationChannelRegistry internal constructor(private val context: Context) {
    val channels: MutableMap<String, NotificationChannelCompat> = linkedMapOf()

    fun createNotificationChannel(channel: NotificationChannelCompat) {
        synchronized(channels) { channels[channel.id] = channel }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel.toNotificationChannel())
    }

    fun getNotificationChannelSync(id: String): NotificationChannelCompat? = synchronized(channels) { channels[id] }
}

class NotificationArguments(
    val message: PushMessage,
    val notificationId: Int,
    val notificationChannelId: String,
    val notificationTag: String?,
)

/** Builds the notification of a push: the defaults, then [onExtendBuilder]. */
open class AirshipNotificationProvider(
    private val context: Context,
    private val configOptions: AirshipConfigOptions,
) {
    open fun onExtendBuilder(
        context: Context,
        builder: NotificationCompat.Builder,
        arguments: NotificationArguments,
    ): NotificationCompat.Builder = builder

    fun onCreateNotification(context: Context, arguments: NotificationArguments): Notification {
        val builder = NotificationCompat.Builder(context, arguments.notificationChannelId)
            .setContentTitle(arguments.message.title)
            .setContentText(arguments.message.alert)
            .setSmallIcon(context.applicationInfo.icon)
            .setAutoCancel(true)
        return onExtendBuilder(context, builder, arguments).build()
    }
}

/*
 * Writes a debug log line for each Airship event it receives: a channel was created, the push
 * token changed, or a push arrived (with its alert and whether a notification was posted). One
 * stateless object serves several listener interfaces, so each callback does nothing but log.
 */
package com.pelvarel.mobileapp.universalapplication.common.airship

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener

/**
 * Airship Event Listener
 */
class AirshipListener : NotificationListener, PushListener, AirshipChannelListener,
    PushTokenListener {

    override fun onChannelCreated(channelId: String) {
        FlxLog.debug(TAG, "Channel created. Channel Id:$channelId.", null)
    }

    /** Push Token Listener */
    override fun onPushTokenUpdated(token: String) {
        FlxLog.debug(TAG, "AirshipToken: $token", null)

    }

    /** Push Listener */
    override fun onPushReceived(message: PushMessage, postedNotification: Boolean) {
        // A null alert is concatenated as the text "null".
        FlxLog.debug(
            TAG, "Received push message. Alert: " +
                    message.alert +
                    ". posted notification: " +
                    postedNotification, null
        )
    }

    companion object {
        /**
         * This single tag is shared by all three log calls.
         */
        private const val TAG = "AirshipListener"
    }

}

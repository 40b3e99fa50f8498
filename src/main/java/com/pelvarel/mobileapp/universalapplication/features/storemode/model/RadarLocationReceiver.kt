/*
 * Receives Radar SDK callbacks and hands each event batch to an injected RadarLocationEvents.
 * Errors are only logged, and the client-location, location-update and log callbacks do nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model

import android.content.Context
import android.location.Location
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import io.radar.sdk.Radar
import io.radar.sdk.RadarReceiver
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser
import javax.inject.Inject

class RadarLocationReceiver @Inject constructor (
    val radarLocationEvents: RadarLocationEvents
) : RadarReceiver() {
    override fun onEventsReceived(context: Context, events: Array<RadarEvent>, user: RadarUser?) {
        // Only the user's location and the event count are logged, not the events; a null user
        // logs null.
        val userString = user?.location
        val eventString = events.size
        FlxLog.debug("LocationDetectionManager", "user:: $userString  | events: $eventString")
        // Runs after logging for every batch, including an empty array.
        radarLocationEvents.handleRadarEvents(context, events, user)
    }
    override fun onError(context: Context, status: Radar.RadarStatus) {
        FlxLog.debug("LocationDetectionManager", "RADAR:$status")
    }
    override fun onClientLocationUpdated(context: Context, location: Location, stopped: Boolean, source: Radar.RadarLocationSource) {
    }

    override fun onLocationUpdated(context: Context, location: Location, user: RadarUser) {
    }

    override fun onLog(context: Context, message: String) {
    }
}

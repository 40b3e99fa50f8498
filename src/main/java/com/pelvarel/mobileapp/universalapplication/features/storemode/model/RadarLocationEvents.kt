/*
 * Contract for reacting to Radar events; RadarLocationReceiver forwards each received batch here
 * with its context and user.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.model

import android.content.Context
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser

interface RadarLocationEvents {
    fun handleRadarEvents(context: Context, events: Array<RadarEvent>, user: RadarUser?)
}

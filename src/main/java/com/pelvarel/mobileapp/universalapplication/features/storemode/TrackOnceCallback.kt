/*
 * Adapts a Radar SDK trackOnce completion into a call on LocationDetectionManager, logging the
 * status first and passing along the user and the forceSync flag fixed when the callback was
 * built.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.location.Location
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import io.radar.sdk.Radar
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser
import kotlin.jvm.functions.Function4

internal class TrackOnceCallback(
    val locationDetectionManager: LocationDetectionManager,
    val forceSync: Boolean,
) : Function4<Radar.RadarStatus, Location?, Array<RadarEvent>?, RadarUser?, Unit> {

    override fun invoke(
        status: Radar.RadarStatus,
        location: Location?,
        events: Array<RadarEvent>?,
        user: RadarUser?,
    ) {
        FlxLog.debug("LocationDetectionManager", "trackOnce: $status", null)
        // Location and events are ignored, and the user may be null.
        locationDetectionManager.handleStoreEntry(
            user,
            forceSync,
        )
    }
}

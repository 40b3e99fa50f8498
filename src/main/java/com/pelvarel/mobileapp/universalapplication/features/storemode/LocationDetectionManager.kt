/*
 * Tracks whether the user is inside a store by reacting to Radar location events and publishing
 * the result as a proximity StateFlow. A feature flag, observed from construction, feeds a Compose
 * state that gates both foreground polling and background tracking. Entering a beacon or a
 * store-tagged geofence emits InStore with a name and a storeId read from metadata. Exits emit
 * OutOfStore only once the user has no beacons and no store geofences left. Foreground tracking
 * stops background tracking and instead polls with one-shot requests every 150 seconds, and
 * stopTracking ends both modes.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.content.Context
import android.location.Location
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.adyen.checkout.core.model.getStringOrNull
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.UserProximityState
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.RadarLocationEvents
import io.radar.sdk.Radar
import io.radar.sdk.RadarTrackingOptions
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarGeofence
import io.radar.sdk.model.RadarUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Marked as a singleton so that injected consumers share one proximity flow, one store-mode state
 * and one polling job.
 */
@Singleton
class LocationDetectionManager @Inject constructor(
    @param:DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val buildConfigValues: BuildConfigValues,
    private val permissionsManager: PermissionManager,
    private val featureFlagsManager: FeatureFlagsManager
) : RadarLocationEvents {
    /**
     * Holds the foreground polling coroutine. It is cancelled before a replacement starts and in
     * stopTracking, so this field tracks one loop at a time.
     */
    private var trackingJob: Job? = null

    /**
     * Starts as Unknown and changes only in handleStoreEntry and handleStoreExit. tryEmit on a
     * MutableStateFlow always succeeds, and an emission equal to the current value is not
     * re-delivered to collectors.
     */
    private val _proximityState = MutableStateFlow<UserProximityState>(UserProximityState.Unknown)
    val proximityState: StateFlow<UserProximityState> = _proximityState

    /**
     * Mirrors the feature flag. It is written on the IO dispatcher and read as the gate for both
     * tracking entry points, and it stays false until the first flag value arrives.
     */
    private val _storeModeEnabled = mutableStateOf(false)
    val storeModeState: State<Boolean> = _storeModeEnabled

    init {
        observeStoreModeFeatureFlag()
    }

    companion object {
        /**
         * Keeps only geofences whose tag equals "store"; null input gives null, and no matches give
         * an empty array.
         */
        fun filterStoreGeofences(geofences: Array<RadarGeofence>?): Array<RadarGeofence>? {
            return geofences?.filter { geofence ->
                geofence.tag == "store"
            }?.toTypedArray()
        }
    }

    /**
     * Sends each Radar event to entry or exit handling. Location permission is checked once per
     * batch, and it only decides whether beacons count for entry.
     */
    override fun handleRadarEvents(context: Context, events: Array<RadarEvent>, user: RadarUser?) {

        FlxLog.debug("LocationDetectionManager", "onRadarEventReceive:: | events: ${events.size}")

        val locationEnabled = permissionsManager.isLocationEnabled(context = context)

        // An empty batch is still treated as a possible entry, so an update with no events can set
        // InStore from the user's current beacons or geofences.
        if (events.isEmpty()) {
            handleStoreEntry(user, locationEnabled)
            return
        }

        // Events are handled in order, so in a batch with an entry followed by an exit, the exit's
        // result wins whenever its condition holds.
        events.forEach { event ->
            when (event.type) {
                RadarEvent.RadarEventType.USER_ENTERED_BEACON -> {
                    handleStoreEntry(user, locationEnabled)
                    FlxLog.debug("LocationDetectionManager", "USER_ENTERED_BEACON")
                }

                RadarEvent.RadarEventType.USER_EXITED_BEACON -> {
                    handleStoreExit(user)
                    FlxLog.debug("LocationDetectionManager", "USER_EXITED_BEACON")
                }

                // Only geofences tagged "store" drive entry. A null geofence has a null tag and is
                // ignored.
                RadarEvent.RadarEventType.USER_ENTERED_GEOFENCE -> {
                    val geofence = event.geofence
                    if (geofence?.tag == "store") {
                        handleStoreEntry(user, locationEnabled)
                        FlxLog.debug("LocationDetectionManager", "USER_ENTERED_GEOFENCE (store-tagged)")
                    } else {
                        FlxLog.debug("LocationDetectionManager", "Ignoring non-store geofence entry: tag=${geofence?.tag}", null)
                    }
                }

                RadarEvent.RadarEventType.USER_EXITED_GEOFENCE -> {
                    val geofence = event.geofence
                    if (geofence?.tag == "store") {
                        handleStoreExit(user)
                        FlxLog.debug("LocationDetectionManager", "USER_EXITED_GEOFENCE (store-tagged)")
                    } else {
                        FlxLog.debug("LocationDetectionManager", "Ignoring non-store geofence exit: tag=${geofence?.tag}", null)
                    }
                }

                // Dwell events are only logged and never change proximity state.
                RadarEvent.RadarEventType.USER_DWELLED_IN_GEOFENCE -> {
                    val geofence = event.geofence
                    if (geofence?.tag == "store") {
                        FlxLog.debug("LocationDetectionManager", "USER_DWELLED_IN_GEOFENCE (store-tagged)")
                    }
                }

                else -> {
                    FlxLog.debug("LocationDetectionManager", "UNKNOWN_EVENT")
                }
            }
        }
    }

    /**
     * Beacons take precedence over geofences. For example, a user with beacon B and store geofence
     * G gets InStore from B, but from G when location is disabled. If neither exists, the state is
     * left as it was rather than set to OutOfStore. A storeId missing from metadata becomes an
     * empty string.
     */
    internal fun handleStoreEntry(user: RadarUser?, locationEnabled: Boolean) {
        val beacon = if (locationEnabled)
                user?.beacons?.firstOrNull()
            else null
        // Always evaluate store geofences for entry regardless of beacon presence
        val store = filterStoreGeofences(user?.geofences)
        val geofence = store?.firstOrNull()
        if (beacon != null) {
            _proximityState.tryEmit(
                UserProximityState.InStore(
                    beacon.description.toString(),
                    beacon.metadata?.let { it.getStringOrNull("storeId") } ?: ""
                )
            )
        } else if (geofence != null) {
            FlxLog.debug("LocationDetectionManager", "Entering store-tagged geofence: ${geofence.description}", null)
            _proximityState.tryEmit(
                UserProximityState.InStore(
                    geofence.description,
                    geofence.metadata?.let { it.getStringOrNull("storeId") } ?: ""
                )
            )
        }
    }

    private fun handleStoreExit(user: RadarUser?) {
        // Only consider exit if user is not currently within any beacon or store-tagged geofence
        val store = filterStoreGeofences(user?.geofences)
        // Beacons are checked here without the location-enabled condition that entry uses.
        if (store.isNullOrEmpty() && user?.beacons.isNullOrEmpty()) {
            FlxLog.debug("LocationDetectionManager", "User exited all store-tagged geofences", null)
            _proximityState.tryEmit(UserProximityState.OutOfStore)
        }
    }

    /**
     * Does nothing while the flag is off. Otherwise it cancels the previous polling job, stops
     * continuous tracking and launches a loop that calls trackOnce with HIGH desired accuracy.
     * When isTracking is false, the new job ends at once and Radar is left stopped.
     */
    fun initForegroundTracking(isTracking: Boolean, useHighAccuracy: Boolean) {
        // Only restart if feature is enabled
        if (_storeModeEnabled.value) {
            trackingJob?.cancel()
            if (Radar.isTracking()) {
                // Stop existing background tracking
                Radar.stopTracking()
                FlxLog.debug("LocationDetectionManager","Background Location Tracking stopped!")
            }
            trackingJob = CoroutineScope(ioDispatcher).launch {
                while (isTracking && isActive) {
                    Radar.trackOnce(
                        RadarTrackingOptions.RadarTrackingOptionsDesiredAccuracy.HIGH,
                        useHighAccuracy
                    ) { status, location, events, user ->
                        onTrackingOnceLocationUpdate(status, location, events, user, useHighAccuracy)
                    }
                    // delay is cancellable, so cancelling trackingJob ends the loop here as well
                    // as at the isActive check.
                    delay(150.seconds)
                }
            }
        }
    }

    /**
     * Starts continuous Radar tracking with the RESPONSIVE preset, with beacon ranging set from
     * isEnabled. It runs only when isStartedTracking and the flag are both true. The start happens
     * on the IO dispatcher, so the log line can appear before tracking has begun.
     */
    fun startBackgroundTracking(isStartedTracking:Boolean, isEnabled: Boolean) {
        if (!isStartedTracking || !_storeModeEnabled.value) return

        CoroutineScope(ioDispatcher).launch {
            val trackingOptions = RadarTrackingOptions.RESPONSIVE.apply {
                beacons = isEnabled
            }
            Radar.startTracking(trackingOptions)
        }

        FlxLog.debug("LocationDetectionManager","Background Location Tracking Started!")
    }

    /**
     * Ends both modes, the polling job and continuous tracking, whatever the feature flag's value.
     */
    fun stopTracking() {
        trackingJob?.cancel()
        Radar.stopTracking()
    }

    private fun onTrackingOnceLocationUpdate(status: Radar.RadarStatus, loc: Location?, events: Array<RadarEvent>?, user: RadarUser?, stopped: Boolean) {

    }

    /**
     * A null flag value counts as disabled, and collection runs in a scope created here that is
     * never cancelled.
     */
    private fun observeStoreModeFeatureFlag() {
        featureFlagsManager.observeFlagValue()
            .onEach { enabled -> _storeModeEnabled.value = enabled == true }
            .launchIn(CoroutineScope(ioDispatcher))
    }
}

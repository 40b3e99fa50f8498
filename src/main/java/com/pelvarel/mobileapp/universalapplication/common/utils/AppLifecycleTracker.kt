/*
 * Observes a lifecycle, republishes each pause, resume and stop as an event on a SharedFlow, and
 * drives location tracking from the same callbacks. On pause it checks fine, coarse and, from
 * Android 10, background location permission, plus whether location is enabled, then starts
 * background tracking. On resume it checks only fine and coarse permission and re-initialises
 * foreground tracking. On stop it stops tracking. Each event is emitted before the tracking call
 * in its callback.
 */
package com.pelvarel.mobileapp.universalapplication.common.utils

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelvarel.mobileapp.core.common.hasAllPermissions
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class AppLifecycleTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationDetectionManager: LocationDetectionManager,
    private val permissionsManager: PermissionManager
) : DefaultLifecycleObserver {

    /**
     * replay = 1 gives every new collector the most recent event at once, so a late subscriber
     * still learns whether the app was last paused, resumed or stopped.
     */
    private val _lifecycleEvent = MutableSharedFlow<Lifecycle.Event>(replay = 1)
    val lifecycleEventFlow: SharedFlow<Lifecycle.Event> = _lifecycleEvent.asSharedFlow()

    override fun onPause(owner: LifecycleOwner) {
        _lifecycleEvent.tryEmit(Lifecycle.Event.ON_PAUSE)
        val permissions = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Background location is a separate permission from Android 10 (Q) on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        val hasAllPermissions = hasAllPermissions(context, permissions)
        val isGpsEnabled = permissionsManager.isLocationEnabled(context)

        // Tracking is started whatever the checks return; the permission and GPS results are
        // handed over as flags instead of gating this call.
        locationDetectionManager.startBackgroundTracking(hasAllPermissions, isGpsEnabled)
    }

    /**
     * When the app comes to the foreground, restarts foreground tracking
     * with the current permission and GPS state.
     */
    override fun onResume(owner: LifecycleOwner) {
        _lifecycleEvent.tryEmit(Lifecycle.Event.ON_RESUME)
        // Background permission is left out here, so foreground tracking needs only fine and
        // coarse location to get a true flag.
        val permissions = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        val hasAllPermissions = hasAllPermissions(context, permissions)
        val isGpsEnabled = permissionsManager.isLocationEnabled(context)

        locationDetectionManager.initForegroundTracking(hasAllPermissions, isGpsEnabled)
    }

    /**
     * In a normal lifecycle onStop follows onPause, so this stop runs after the background
     * tracking that onPause has just started.
     */
    override fun onStop(owner: LifecycleOwner) {
        _lifecycleEvent.tryEmit(Lifecycle.Event.ON_STOP)

        // Stop location tracking.
        locationDetectionManager.stopTracking()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    companion object
}

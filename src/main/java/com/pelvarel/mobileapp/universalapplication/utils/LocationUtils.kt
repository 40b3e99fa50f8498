/*
 * Gets one device location for a BaseActivity through Google Play services' fused location
 * provider. getLastLocation first requests ACCESS_FINE_LOCATION. It can then check the location
 * settings, showing the system resolution dialog and waiting for its result on the activity's
 * result observable. Next it reads the cached last location, and if there is none it requests a
 * single fresh update and then stops updates. Outcomes are reported through
 * OnLocationResultCallback. One shared instance holds the provider client.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.pelvarel.mobileapp.core.arch.ActivityResultData
import com.pelvarel.mobileapp.core.permissions.Permission
import com.pelvarel.mobileapp.core.permissions.PermissionsManager
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import timber.log.Timber

/**
 * Only the companion's instance getter creates an object, so every caller shares the same client.
 */
class LocationUtils private constructor() {
    /**
     * Created the first time with the activity passed at that point, then reused for any later
     * activity.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    interface OnLocationResultCallback {
        fun onLocationReceived(location: Location)
        fun onPermissionDenied()
        fun onPermissionDeniedForever()
        fun onError(message: String)
    }

    /**
     * The settings are checked against the same high-accuracy request that is used for updates. On
     * success the location is read at once. On failure only RESOLUTION_REQUIRED is handled, and
     * any other status code ends without a callback.
     */
    private fun checkSettings(activity: BaseActivity, callback: OnLocationResultCallback) {
        val locationRequest = getLocationRequest(LocationUtils.INTERVAL, FASTEST_INTERVAL, PRIORITY)
        val locationRequests: List<LocationRequest> = listOf<LocationRequest>(locationRequest)

        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build())
                .addOnSuccessListener(activity) { requestLastLocationImmediate(activity, callback) }
                .addOnFailureListener(activity) { e ->
                    when ((e as ApiException).statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // The observer must be registered before the dialog is launched so
                            // that the dialog's result is not missed.
                            subscribeToActivityResult(activity, callback)
                            (e as ResolvableApiException).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // The resolution dialog could not be shown; report it as an error.
                            callback.onError(sendEx.message ?: sendEx.toString())
                        }
                    }
                }
    }

    private fun initializeFusedLocationProvider(activity: BaseActivity) {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        }
    }

    private fun requestPermissions(activity: BaseActivity, checkLocationSettings: Boolean, callback: OnLocationResultCallback) {
        // Each result for the fine-location permission is routed as follows. If it is granted, the
        // flow goes to the settings check or straight to reading the location. If it is refused
        // but a rationale may still be shown, onPermissionDenied is called. Otherwise
        // onPermissionDeniedForever is called.
        PermissionsManager().requestEach(activity, { permission: Permission ->
            if (permission.granted) when {
                checkLocationSettings -> checkSettings(activity, callback)
                else -> requestLastLocationImmediate(activity, callback)
            }
            else if (permission.shouldShowRequestPermissionRationale) callback.onPermissionDenied()
            else callback.onPermissionDeniedForever()
        }, permission.ACCESS_FINE_LOCATION)
    }

    private fun subscribeToActivityResult(activity: BaseActivity, callback: OnLocationResultCallback) {
        // The observer is bound to the activity's lifecycle. If activityResultObservable is null,
        // nothing is subscribed. Any result other than RESULT_OK is reported as
        // onPermissionDenied. The result already held (an earlier resolution's), which observe
        // replays at once, is skipped; the observer is removed after its own result.
        val heldResult = activity.activityResultObservable?.value
        activity.activityResultObservable?.observe(activity, object : Observer<ActivityResultData> {
            override fun onChanged(result: ActivityResultData) {
                // Results are compared by identity, so a replayed older result with the same
                // request code is ignored.
                if (result !== heldResult && result.requestCode == REQUEST_CHECK_SETTINGS) {
                    activity.activityResultObservable?.removeObserver(this)
                    when (result.resultCode) {
                        Activity.RESULT_OK -> requestLastLocationImmediate(activity, callback)
                        else -> callback.onPermissionDenied()
                    }
                }
            }
        })
    }

    /**
     * Creates the client first, so that later steps can read the location as soon as the
     * permission is granted.
     */
    fun getLastLocation(activity: BaseActivity, checkLocationSettings: Boolean, onLocationResultCallback: OnLocationResultCallback) {
        initializeFusedLocationProvider(activity)
        requestPermissions(activity, checkLocationSettings, onLocationResultCallback)
    }

    /**
     * With the class constants, this asks for updates every 10000 ms, at most every 5000 ms, at
     * high accuracy.
     */
    fun getLocationRequest(interval: Int, fastestInterval: Int, priority: Int): LocationRequest {
        val locationRequest = LocationRequest()
        locationRequest.interval = interval.toLong()
        locationRequest.fastestInterval = fastestInterval.toLong()
        locationRequest.priority = priority
        return locationRequest
    }

    @SuppressLint("MissingPermission")
    fun requestLastLocationImmediate(baseActivity: BaseActivity, onLocationResultCallback: OnLocationResultCallback) {
        if (haveLocationPermissions(baseActivity)) {
            try {
                initializeFusedLocationProvider(baseActivity)
                fusedLocationClient?.lastLocation
                        ?.addOnSuccessListener { location ->
                            if (location != null) {
                                onLocationResultCallback.onLocationReceived(location)
                            } else {
                                // No cached fix exists, so updates are requested, with callbacks
                                // running on the calling thread's Looper.
                                fusedLocationClient?.requestLocationUpdates(getLocationRequest(LocationUtils.INTERVAL, FASTEST_INTERVAL, PRIORITY),
                                        object : LocationCallback() {
                                            override fun onLocationResult(locationResult: LocationResult) {
                                                // Removing the callback on its first result means
                                                // only one location is ever delivered for the
                                                // request.
                                                fusedLocationClient?.removeLocationUpdates(this)
                                                locationResult
                                                        ?.lastLocation
                                                        ?.let { onLocationResultCallback.onLocationReceived(it) }
                                                        ?: onLocationResultCallback.onError(NULL_LOCATION)
                                            }
                                        }, Looper.myLooper()
                                )
                            }
                        }?.addOnFailureListener { e -> e.message?.let { onLocationResultCallback.onError(it) } }
            } catch (e: SecurityException) {
                // A SecurityException thrown while reading the location is logged and then
                // reported as a denied permission.
                Timber.e("Location permission needs to be granted: %s", e.message)
                onLocationResultCallback.onPermissionDenied()
            }
        } else {
            onLocationResultCallback.onPermissionDenied()
        }
    }

    companion object {
        private const val PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY
        private const val INTERVAL = 10_000          // 10 seconds
        private const val FASTEST_INTERVAL = 5_000   // 5 seconds
        private const val NULL_LOCATION = "Location is null"

        /**
         * The request code given to startResolutionForResult; subscribeToActivityResult matches
         * results against it.
         */
        const val REQUEST_CHECK_SETTINGS: Int = 865
        const val REQUEST_LOCATION_SETTINGS = 3

        private var locationUtilsInstance: LocationUtils? = null

        /**
         * Creates the instance lazily on first access.
         */
        val instance: LocationUtils
            get() {
                if (locationUtilsInstance == null) {
                    locationUtilsInstance = LocationUtils()
                }
                return locationUtilsInstance!!
            }

        fun haveLocationPermissions(context: Context): Boolean {
            // Returns true only when both fine and coarse location are granted; fine alone returns
            // false.
            return (ContextCompat.checkSelfPermission(context, permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)
        }
    }
}

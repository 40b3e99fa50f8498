package com.pelvarel.mobileapp.universalapplication.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.common.countryCodes
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.datastore.PreferencesKeys
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

/**
 * ## Summary
 *
 * Used to request the user's current location.
 *
 * @property context Context used to access location services
 */
class LocationUtils(
    val context: Context,
) {
    /**
     * Obtained once per instance and reused for every location request.
     */
    private val locationClient: FusedLocationProviderClient
    private val locationFlow: MutableSharedFlow<Pair<Double?, Double?>>

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        queryLastLocation(locationClient)
        // Replay 1 hands the latest fix to late collectors. DROP_OLDEST makes tryEmit always
        // succeed by overwriting the older value.
        locationFlow = MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * ## Summary
     *
     * Gets the current location of the device as a Latitude/Longitude pair. If location permission
     * is not granted, will return null values instead.
     *
     * ## Usage
     *
     * Collect on the Flow within a Coroutine Scope.
     *
     * ## Returns
     * [Flow] of [Pair] of [Double] ?, [Double] ?, returns null for lat and lon if the permission is
     * missing or no location is available
     */
    fun getLocationFlow(): Flow<Pair<Double?, Double?>> {
        // Each call with permission starts a new current-location request. Its result reaches
        // collectors through the shared flow, which never completes.
        return if (queryLastLocation(locationClient)) {
            locationFlow
        } else {
            // Without permission, collectors get one null pair and the flow completes.
            flowOf(Pair(null, null))
        }
    }

    // checks if gps is enabled
    fun isGpsEnabled(): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device using network location alone reports
        // false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** [Companion.isNonNorthAmericanUser] for callers that hold the injected instance. */
    fun isNonNorthAmericanUser(userDataStoreUtility: DataStoreUtility): Boolean =
        Companion.isNonNorthAmericanUser(userDataStoreUtility)

    /**
     * ## Summary
     *
     * Requests last location of device if permission is granted.
     *
     * @param locationClient [FusedLocationProviderClient] fused location client
     */
    @Suppress("MissingPermission")
    private fun queryLastLocation(
        locationClient: FusedLocationProviderClient,
    ): Boolean {
        // Either fine or coarse permission is enough. Both must be denied to skip the request.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }

        // High-accuracy priority, but coarse granularity limits the returned position to coarse
        // precision.
        val currentLocationTask = locationClient.getCurrentLocation(
            CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setGranularity(Granularity.GRANULARITY_COARSE)
                .build(), object : CancellationToken() {
                override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken =
                    CancellationTokenSource().token

                // This token never reports cancellation, so the request runs until it yields a
                // result.
                override fun isCancellationRequested(): Boolean = false
            }
        )

        // The response can be null when no location is available, which emits a pair of nulls.
        currentLocationTask.addOnSuccessListener { response ->
            locationFlow.tryEmit(
                Pair(
                    response?.latitude,
                    response?.longitude
                )
            )
        }
        // True means a request was started, not that a location was obtained.
        return true
    }

    /**
     * Companion object for LocationUtils
     */
    companion object {
        /**
         * Get the country that has been selected
         */
        fun getSelectedCountryCode(userDataStoreUtility: DataStoreUtility): String {
            // Blocks the calling thread until the preference store yields its first value. Falls
            // back to "US" when none is stored.
            return runBlocking {
                userDataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                    .first() ?: "US"
            }
        }

        /**
         * Checks if the user is not a North American user
         */
        fun isNonNorthAmericanUser(userDataStoreUtility: DataStoreUtility): Boolean {
            // Blocks the calling thread. Returns true only when the stored code, or "us" if none
            // is stored, is in countryCodes.
            val countryCode = runBlocking {
                userDataStoreUtility.getStringPreference(PreferencesKeys.userSelectedCountry.name, null)
                    .first() ?: "us"
            }
            return countryCodes.contains(countryCode)
        }
    }
}

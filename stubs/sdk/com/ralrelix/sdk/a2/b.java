// Part of the bundled pickup SDK's core (com.ralrelix.sdk, short names): the current-location provider. a() gives the
// newest last known location of the device's location providers, or null when the app holds no location permission
// or no provider has one.
package com.ralrelix.sdk.a2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

public class b {
    private final Context context;

    public b(Context context) {
        this.context = context;
    }

    public com.ralrelix.sdk.r1.b a() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        } catch (SecurityException refused) {
            return null;
        }
        return newest == null ? null
                : new com.ralrelix.sdk.r1.b(newest.getLatitude(), newest.getLongitude(), newest.getAccuracy(), newest.getTime());
    }
}

// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: a pickup place (a store) as the pickup
// server gives it (v1/pickups/places/{uuid}) and the place store keeps it, by its uuid.
package com.ralrelix.internal.orders;

import com.ralrelix.proguard.Keep;

public class PickupPlace implements Keep {
    private String uuid;
    private String name;
    private double latitude;
    private double longitude;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

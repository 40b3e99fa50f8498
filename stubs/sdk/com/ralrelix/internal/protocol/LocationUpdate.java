// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: the device's location as a pickup
// state change posts it (JSON fields by name).
package com.ralrelix.internal.protocol;

import com.ralrelix.proguard.Keep;

public class LocationUpdate implements Keep {
    private double latitude;
    private double longitude;
    private float horizontalAccuracy;
    private long timestamp;
    /** Milliseconds from UTC at the time of the update. */
    private int timezoneOffset;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimezoneOffset(int timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }
}

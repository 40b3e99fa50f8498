// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: the body of a pickup state change posted
// to the pickup server (v1/pickups/{uuid}/{onTheWay|arrived|awaiting|close}), JSON fields by name.
package com.ralrelix.internal.protocol;

import com.ralrelix.proguard.Keep;

import java.util.HashMap;
import java.util.Map;

public class PickupRestRequest implements Keep {
    private Pickup pickup;
    private boolean awaitingItem;
    private LocationUpdate currentLocation;

    public void setPickup(Pickup pickup) {
        this.pickup = pickup;
    }

    public void setAwaitingItem(boolean awaitingItem) {
        this.awaitingItem = awaitingItem;
    }

    public void setCurrentLocation(LocationUpdate currentLocation) {
        this.currentLocation = currentLocation;
    }

    public static class Pickup implements Keep {
        private String placeUuid;
        private Map<String, String> attributes = new HashMap<>();
        private com.ralrelix.android.Pickup.State state;

        public void setPlaceUuid(String placeUuid) {
            this.placeUuid = placeUuid;
        }

        public void setAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
        }

        public void setState(com.ralrelix.android.Pickup.State state) {
            this.state = state;
        }
    }
}

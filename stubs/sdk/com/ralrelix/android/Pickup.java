// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: the public pickup type and its states.
// The order of State is the one the pickup workers read by ordinal (PickupSyncWorker's endpoints: 0-1 onTheWay,
// 2 arrived, 3-4 awaiting, 5-6 close; InternalPickup.requiresLocation: 1-3); the name of the first state is not named
// by any file.
package com.ralrelix.android;

public interface Pickup {
    enum State {
        CREATED,
        ON_THE_WAY,
        ARRIVED,
        ARRIVAL_CONFIRMED,
        AWAITING,
        COMPLETED,
        CANCELLED
    }
}

// Part of the bundled pickup SDK's core (com.ralrelix), which the tree lacks: hands a pickup's outcome to the app's
// listeners (the pickup manager's listener list, com.ralrelix.sdk.z.a_2.c). A null error is an updated pickup, a
// non-null one a failure (the pickup may then be null, when the job had none).
package com.ralrelix.android;

import com.ralrelix.internal.orders.InternalPickup;

import java.util.Collection;

public final class OnTheWayService {
    /** What the app registers to hear of pickups. */
    public interface Listener {
        void onPickupUpdate(InternalPickup pickup, String error);
    }

    private OnTheWayService() {
    }

    public static void emit(Collection<Listener> listeners, InternalPickup pickup, String error) {
        if (listeners == null) {
            return;
        }
        for (Listener listener : listeners) {
            listener.onPickupUpdate(pickup, error);
        }
    }
}

// Stand-in for the core of the proximity SDK bundled under com.ralrelix (its beacon scanning and ranging core is not in
// the tree and no registry serves it). Only what the tree's files call, under the SDK's short names: a(Context) gives
// the SDK its application context (its callers hand it over before they reach the SDK's singletons), d() is the
// SDK's singleton, and g its Bluetooth scan handler, which PendingIntentBluetoothScanReceiver hands the scan batches
// and scan errors that the system delivers. There is no Bluetooth radio here: the handler keeps the beacons it is
// given (the latest result of each device) and counts failed scans; nothing leaves the process.
package com.ralrelix.sdk.j1;

import android.content.Context;

public final class a_2 {
    private static volatile Context appContext;
    private static volatile a_2 instance;

    /** Bluetooth LE scan handler: scan batches and scan errors delivered to the SDK. */
    public final BluetoothScanHandler g = new BluetoothScanHandler();

    public final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    /** Gives the SDK its application context; the first one given stays. */
    public static void a(Context context) {
        if (appContext == null && context != null) {
            Context application = context.getApplicationContext();
            appContext = application != null ? application : context;
        }
    }

    /** The SDK's singleton; the context must have been given first (see {@link #a(Context)}). */
    public static a_2 d() {
        a_2 current = instance;
        if (current == null) {
            synchronized (a_2.class) {
                current = instance;
                if (current == null) {
                    if (appContext == null) {
                        throw new IllegalStateException("Proximity SDK used before it was given a context");
                    }
                    current = new a_2(appContext);
                    instance = current;
                }
            }
        }
        return current;
    }
}

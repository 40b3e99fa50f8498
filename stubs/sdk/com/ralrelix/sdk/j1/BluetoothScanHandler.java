// Part of the stand-in for the proximity SDK core (see a_2 beside it): the Bluetooth LE scan handler. a(results)
// takes a batch of scan results and keeps the latest result of each device (by address); f() records a failed scan,
// after which the next batch counts as the scan running again.
package com.ralrelix.sdk.j1;

import android.bluetooth.le.ScanResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BluetoothScanHandler {
    private final Map<String, ScanResult> latestByDevice = new LinkedHashMap<>();
    private int failedScans;
    private boolean scanning;

    /** A batch of scan results; a null batch (no results extra) changes nothing. */
    public synchronized void a(List<ScanResult> results) {
        if (results == null) {
            return;
        }
        scanning = true;
        for (ScanResult result : results) {
            if (result == null || result.getDevice() == null) {
                continue;
            }
            latestByDevice.put(result.getDevice().getAddress(), result);
        }
    }

    /** A scan that ended with an error: the scan counts as stopped until results come again. */
    public synchronized void f() {
        failedScans++;
        scanning = false;
    }

    /** The latest scan result of each device seen, in the order they were first seen. */
    public synchronized List<ScanResult> getSeenDevices() {
        return new ArrayList<>(latestByDevice.values());
    }

    public synchronized int getFailedScans() {
        return failedScans;
    }

    public synchronized boolean isScanning() {
        return scanning;
    }
}

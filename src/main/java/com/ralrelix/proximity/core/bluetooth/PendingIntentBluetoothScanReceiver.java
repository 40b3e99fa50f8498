/*
 * Handles Bluetooth LE scan broadcasts delivered through a PendingIntent. A nonzero error code
 * leads to one call on the g member of com.ralrelix.sdk.j1.a_2.d(); otherwise the scan result list
 * is passed to another call on it.
 */
package com.ralrelix.proximity.core.bluetooth;

import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralrelix.sdk.p0.a_2;

import java.util.ArrayList;

public class PendingIntentBluetoothScanReceiver extends BroadcastReceiver
{

    public static final a_2 LOGGER = new a_2(PendingIntentBluetoothScanReceiver.class.getName());

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Context appContext = context.getApplicationContext();
        // The broadcast can start the process before any other app code has run, so this call
        // comes before d() is used below.
        com.ralrelix.sdk.j1.a_2.a(appContext);
        // A missing error extra defaults to 0 and takes the success branch.
        int errorCode = intent.getIntExtra(android.bluetooth.le.BluetoothLeScanner.EXTRA_ERROR_CODE, 0);
        if (errorCode != 0)
        {
            LOGGER.a.warn("BLE scan error code {}", errorCode);
            com.ralrelix.sdk.j1.a_2.d().g.f();
        } else
        {
            // The list is passed on unchecked and can be null if the intent carries no results
            // extra.
            @SuppressWarnings("unchecked")
            ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(android.bluetooth.le.BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            com.ralrelix.sdk.j1.a_2.d().g.a(results);
        }
    }
}

package com.ralrelix.proximity

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(ShopAppRunner::class)
class ProximityScanReceiverTest {
    @Test
    fun bluetoothScanBroadcastReachesTheProximitySdkThroughTheManifestReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The system's scan PendingIntent names the receiver that the manifest declares; Robolectric delivers it only
        // to a declared receiver.
        fun broadcast(fill: Intent.() -> Unit) {
            app.sendBroadcast(Intent().setClassName(app, "com.ralrelix.proximity.core.bluetooth.PendingIntentBluetoothScanReceiver").apply(fill))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val beacon = ScanResult(adapter.getRemoteDevice("00:11:22:33:AA:BB"), null, -61, 1_000L)
        broadcast { putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(beacon)) }

        val scanner = com.ralrelix.sdk.j1.a_2.d().g
        assertEquals(listOf("00:11:22:33:AA:BB"), scanner.seenDevices.map { it.device.address })
        assertEquals(-61, scanner.seenDevices.single().rssi)
        assertTrue(scanner.isScanning)

        // a scan error goes to the SDK as a failed scan, not as results
        broadcast { putExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, 2) }
        assertEquals(1, scanner.failedScans)
        assertFalse(scanner.isScanning)
        assertEquals(1, scanner.seenDevices.size)
    }
}

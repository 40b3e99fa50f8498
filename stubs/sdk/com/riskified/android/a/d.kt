// Stand-in for the device-info collection task of Riskified's fraud beacon (com.riskified:android-sdk, not served by
// Maven Central; the vendor's own short class name). It gathers the device's info into the beacon, in memory.
package com.riskified.android.a

import android.os.AsyncTask
import android.os.Build
import com.riskified.android_sdk.RxBeacon
import java.util.Locale
import java.util.TimeZone

@Suppress("DEPRECATION")
class d(private val beacon: RxBeacon) : AsyncTask<Void, Void, Map<String, String>>() {
    override fun doInBackground(vararg params: Void?): Map<String, String> = mapOf(
        "session" to beacon.b.orEmpty(),
        "shop" to beacon.e.orEmpty(),
        "model" to Build.MODEL.orEmpty(),
        "os" to "Android ${Build.VERSION.RELEASE}",
        "locale" to Locale.getDefault().toLanguageTag(),
        "timezone" to TimeZone.getDefault().id,
        "package" to beacon.a?.packageName.orEmpty(),
    )

    override fun onPostExecute(result: Map<String, String>) {
        synchronized(beacon.deviceInfo) { beacon.deviceInfo.add(result) }
        RxBeacon.k = false
        RxBeacon.j = true
        beacon.d("RX_DEBUG", "Device info collected")
    }
}

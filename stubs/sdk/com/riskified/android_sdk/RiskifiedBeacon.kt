// Stand-in for Riskified's fraud beacon (com.riskified:android-sdk), which Maven Central does not serve. Only what
// the app calls; the vendor ships its SDK with short member names, and the app's code uses those (RxBeacon.a, .b,
// .d(...), ...). The beacon records what it is given (shop, session token, device info, log lines) in memory and
// sends nothing out of the process.
package com.riskified.android_sdk

import android.content.Context
import com.riskified.android.a.d

class RiskifiedBeaconMain {
    /** The beacon; initialized by [startBeacon]. */
    @JvmField
    val a: RxBeacon = RxBeacon()

    fun startBeacon(shopName: String, sessionToken: String, debugInfo: Boolean, context: Context) {
        a.a = context.applicationContext
        a.e = shopName
        a.b = sessionToken
        a.c = debugInfo
        a.d("RX_DEBUG", "Beacon started for $shopName")
        d(a).execute()
    }

    fun updateSessionToken(sessionToken: String) {
        a.b = sessionToken
        a.d("RX_DEBUG", "Session token updated")
    }

    fun logRequest(url: String) {
        a.requests.add(url)
    }
}

class RxBeacon {
    /** Application context; null until the beacon is started. */
    @JvmField var a: Context? = null
    /** Session token. */
    @JvmField var b: String? = null
    /** Whether debug lines are kept. */
    @JvmField var c: Boolean = false
    /** Shop name; null until the beacon is started. */
    @JvmField var e: String? = null

    /** Device information gathered by the collection task, newest last. */
    val deviceInfo: MutableList<Map<String, String>> = mutableListOf()
    val requests: MutableList<String> = mutableListOf()
    val log: MutableList<String> = mutableListOf()

    /** Records a log line. */
    fun d(tag: String, message: String) {
        synchronized(log) { log.add("$tag: $message") }
    }

    companion object {
        /** Set while device info is to be collected again. */
        @JvmField var k: Boolean = false
        /** Set once device info was sent for the current token. */
        @JvmField var j: Boolean = false
        /** Set once location info was sent for the current token. */
        @JvmField var m: Boolean = false
    }
}

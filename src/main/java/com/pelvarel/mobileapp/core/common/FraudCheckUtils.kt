package com.pelvarel.mobileapp.core.common

import android.content.Context
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import com.riskified.android.a.d
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RxBeacon
import java.util.UUID

object FraudCheckUtils {
    /**
     * One beacon instance lives for the whole process, because this is an object.
     */
    var beaconMain: RiskifiedBeaconMain = RiskifiedBeaconMain()

    private const val SHOP_NAME = "RISKIFIED_SHOP_NAME"

    /**
     * Starts the beacon once the activity exists. Until a cart is known the session token is a
     * random one; [setSessionId] / [updateSessionId] replace it with the cart id.
     */
    fun initializeFraudCheck(context: Context) {
        beaconMain.startBeacon(SHOP_NAME, UUID.randomUUID().toString(), false, context)
    }

    /** Hands the cart id to the beacon as its session token. */
    fun setSessionId(sessionId: String) {
        beaconMain.updateSessionToken(sessionId)
    }

    fun updateSessionId(sessionId: String?) {
        val beacon: RxBeacon = beaconMain.a
        // The token can only be replaced on an initialized beacon, which then recollects device info
        if (beacon.a == null || beacon.e == null) {
            beacon.d("RX_DEBUG", "Cannot update the session token, RXBeacon is not properly initialized")
        } else {
            // The token and the static flags below are all set before the background task is
            // started.
            beacon.b = sessionId
            beacon.d("RX_DEBUG", "Recollecting device info after session token update")
            RxBeacon.k = true
            RxBeacon.j = false
            RxBeacon.m = false
            AsyncTaskInstrumentation.execute(d(beacon))
        }
        // Logged whether or not the token was applied; a null id logs as empty.
        FlxLog.debug("FraudCheckUtils", "Riskified Session ID: ${sessionId ?: ""}", null)
    }
}

// Written from its callers (the preference centre): hands the screens' events to the app's listeners.
package com.lansano.otpublishers.headless.Internal.Event

import android.util.Log
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTEventListener

/** Passes each [EventPayload] to the event listeners the app registered on the SDK. */
class EventTracker(private val listeners: List<OTEventListener> = emptyList()) {

    fun send(payload: EventPayload) {
        listeners.forEach { listener ->
            when (payload.type) {
                6 -> listener.onHidePreferenceCenter()
                7 -> listener.onPreferenceCenterPurposeConsentChanged(payload.groupId, payload.status)
                8 -> listener.onPreferenceCenterAcceptAll()
                9 -> listener.onPreferenceCenterRejectAll()
                10 -> listener.onPreferenceCenterConfirmChoices()
                11 -> listener.onPreferenceCenterPurposeLegitimateInterestChanged(payload.groupId, payload.status)
                12 -> listener.onShowVendorList()
                15 -> listener.onVendorListVendorConsentChanged(payload.vendorId, payload.consentStatus)
                16 -> listener.onVendorListVendorLegitimateInterestChanged(payload.vendorId, payload.consentStatus)
            }
        }
        if (payload.type == 17) OTLogger.c(Log.DEBUG, "OTEventTracker", "interaction: ${payload.eventName}")
    }
}

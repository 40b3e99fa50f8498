/*
 * Declares an analytics event type for consent changes that passes its name, properties, extras
 * and priority straight to AnalyticsEvent.
 */
package com.pelvarel.mobileapp.universalapplication.features.onetrust

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

class OneTrustConsentChangeEvent {
    class ConsentChangeEvent(
            eventName: String,
            properties: MutableMap<String, Any?>,
            extras: Map<String, Any?>,
            priority: Int
    ) : AnalyticsEvent(eventName, properties, extras, priority)
}

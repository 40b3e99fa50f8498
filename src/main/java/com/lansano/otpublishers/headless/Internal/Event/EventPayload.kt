// Written from its callers (the preference centre and its adapters): one UI event of the consent screens.
package com.lansano.otpublishers.headless.Internal.Event

/**
 * An event of the consent screens, by type: 6 preference centre closed, 7 purpose consent changed,
 * 8 allow all, 9 reject all, 10 confirm choices, 11 purpose legitimate interest changed, 12 vendor
 * list shown, 15 vendor consent changed, 16 vendor legitimate interest changed (vendorId,
 * consentStatus), 17 a named interaction (eventName).
 */
class EventPayload(val type: Int) {
    var eventName: String? = null
    var groupId: String? = null
    var status: Int = -1
    var vendorId: String? = null
    var consentStatus: Int = -1
}

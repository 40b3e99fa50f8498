/*
 * Builds the Login analytics event from an Account, with status "authenticated" and the caller's
 * commonAnalytics as context params.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.core.domain.account.models.Account

object LoginAnalyticsEvents {
    /**
     * flxId and phone become 0 when null or not a valid Long, e.g. "555-1234" gives 0; flxPoints
     * becomes 0 only when null or empty.
     */
    class LoginEvent(
        account: Account,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        eventName = "Login",
        params = mapOf(
            "email" to account.emailAddress,
            "firstName" to account.firstName,
            "flxId" to (account.flxNumber?.toLongOrNull() ?: 0),
            "flxMember" to account.loyaltyStatus,
            "flxPoints" to (account.points?.ifEmpty { null }?.toInt() ?: 0),
            "flxTier" to account.tier,
            "lastName" to account.lastName,
            "phone" to (account.phoneNumber?.toLongOrNull() ?: 0),
            "status" to "authenticated"
        ),
        contextParams = commonAnalytics
    )
}

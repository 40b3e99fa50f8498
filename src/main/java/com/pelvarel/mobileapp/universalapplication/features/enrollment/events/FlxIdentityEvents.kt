package com.pelvarel.mobileapp.universalapplication.features.enrollment.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsIdentify
import com.pelvarel.mobileapp.core.domain.account.models.Account

/**
 * FLX identity analytics events.
 */
object FlxIdentityEvents {

    /**
     * Sets the user's identity attributes for analytics:
     * {"email": ..., "firstName": ..., "flxId": ..., "lastName": ..., "phone": ..., "ecid": ...}
     */
    class FlxEvents(
        account: Account,
        ecId: String,
    ) : AnalyticsIdentify(
        mapOf(
            "email" to account.emailAddress,
            "firstName" to account.firstName,
            "flxId" to account.flxNumber,
            "lastName" to account.lastName,
            "phone" to account.phoneNumber,
            "ecid" to ecId,
        )
    )
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.parameterMap
import com.pelvarel.mobileapp.core.domain.account.models.Account

/**
 * Analytics events emitted during the account-creation flow.
 */
object EnrollmentAnalyticsEvents {

    /** Sent once a new account has been created and the user is signed in. */
    class AccountCreatedEvent(
        account: Account,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) : AnalyticsEvent(
        "Account Created",
        parameterMap {
            /**
             * add takes the value first and the parameter name second.
             */
            add(account.emailAddress, "email")
            add(account.emailOptIn, "emailOptIn")
            add("accountcreated", "action_event")
            add(account.firstName, "firstName")
            /**
             * flxId, flxMember and otpFlag are fixed values and do not depend on the account.
             */
            add(0, "flxId")
            add(true, "flxMember")
            /**
             * Null or empty points send 0. Otherwise the string is parsed, so "120" becomes 120
             * and non-numeric text throws NumberFormatException.
             */
            add(
                if (!account.flxPoints.isNullOrEmpty()) account.flxPoints?.toInt() else 0,
                "flxPoints",
            )
            add(account.flxTier, "flxTier")
            add(account.lastName, "lastName")
            add(true, "otpFlag")
            add(account.phoneNumber, "phone")
            add("authenticated", "status")
        },
        commonAnalytics,
    )
}

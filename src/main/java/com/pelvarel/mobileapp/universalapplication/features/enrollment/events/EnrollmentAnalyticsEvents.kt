package com.pelvarel.mobileapp.universalapplication.features.enrollment.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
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
        AnalyticsParametersBuilder.build {
            /**
             * addParameter takes the value first and the parameter name second.
             */
            addParameter(account.emailAddress, "email")
            addParameter(account.loyaltyFlxEmailOptIn, "emailOptIn")
            addParameter("accountcreated", "action_event")
            addParameter(account.firstName, "firstName")
            /**
             * flxId, flxMember and otpFlag are fixed values and do not depend on the account.
             */
            addParameter(0, "flxId")
            addParameter(true, "flxMember")
            /**
             * Null or empty points send 0. Otherwise the string is parsed, so "120" becomes 120
             * and non-numeric text throws NumberFormatException.
             */
            addParameter(
                if (!account.points.isNullOrEmpty()) account.points?.toInt() else 0,
                "flxPoints",
            )
            addParameter(account.tier, "flxTier")
            addParameter(account.lastName, "lastName")
            addParameter(true, "otpFlag")
            addParameter(account.phoneNumber, "phone")
            addParameter("authenticated", "status")
        },
        commonAnalytics,
    )
}

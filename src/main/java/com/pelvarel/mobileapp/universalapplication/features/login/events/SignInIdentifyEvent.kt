package com.pelvarel.mobileapp.universalapplication.features.login.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsIdentify
import com.pelvarel.mobileapp.core.domain.account.models.Account

object SignInIdentifyEvent {
    /**
     * Traits send flxNumber and phoneNumber as raw strings (null ones are left out), while
     * LoginEvent converts them to numbers with a 0 fallback.
     */
    class SignInEvent(account: Account) :
        AnalyticsIdentify(
            traits = mapOf(
                "email" to account.emailAddress,
                "firstName" to account.firstName,
                "flxId" to account.flxNumber,
                "lastName" to account.lastName,
                "phone" to account.phoneNumber
            ).filterValues { it != null } as Map<String, Any>
        )
}

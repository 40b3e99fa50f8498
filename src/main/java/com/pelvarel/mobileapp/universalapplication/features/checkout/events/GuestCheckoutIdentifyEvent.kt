/*
 * Describes an identify call for a guest checkout, mapping the account's email, name, phone and
 * flxNumber fields into traits and always setting isCheckoutFlow to true.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsIdentify
import com.pelvarel.mobileapp.core.domain.account.models.Account

object GuestCheckoutIdentifyEvent {
    class GuestCheckoutEvent(
        account: Account
    ) : AnalyticsIdentify(
        mapOf(
            "email" to account.emailAddress,
            "firstName" to account.firstName,
            "flxId" to account.flxNumber,
            "lastName" to account.lastName,
            "phone" to account.phoneNumber,
            "isCheckoutFlow" to true,
        )
    )
}

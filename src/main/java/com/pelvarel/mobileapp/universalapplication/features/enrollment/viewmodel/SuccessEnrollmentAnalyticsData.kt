/*
 * Records a finished enrollment in analytics. It identifies the user by the new account, tracks an
 * account-created event with common data for the confirmation screen, then logs that screen. It
 * suspends, so callers need a coroutine or another suspend function.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.enrollment.events.EnrollmentAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.login.events.SignInIdentifyEvent

suspend fun EnrollmentViewModel.successEnrollmentAnalyticsData(account: Account) {
    userEventParams.analyticsManager.identifyEvent(
        SignInIdentifyEvent.SignInEvent(account)
    )
    // Same screen name as the final screen call; change both together.
    val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
        "Account: Create: Confirmation",
        "Account"
    )
    val analyticsData = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)
    val event = EnrollmentAnalyticsEvents.AccountCreatedEvent(
        account,
        analyticsData
    )
    userEventParams.analyticsManager.trackEvent(
        event
    )
    screenCallEnrollmentAnalytic("Account: Create: Confirmation")
}

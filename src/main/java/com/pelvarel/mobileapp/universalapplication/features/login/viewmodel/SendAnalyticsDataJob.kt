/*
 * Reports an account to analytics through the view model's analyticsManager in two calls. First
 * comes an identify event built from the account. Then comes a login event that carries the
 * account plus the common properties that commonAnalytics derives from the given
 * AnalyticsDataModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataModel
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.universalapplication.features.login.events.LoginAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.login.events.SignInIdentifyEvent

internal class SendAnalyticsDataJob(
    private val dataModel: AnalyticsDataModel,
    private val account: Account,
    private val viewModel: SignInViewModel,
) {
    suspend operator fun invoke() {
        viewModel.userEventParams.analyticsManager.identifyEvent(SignInIdentifyEvent.SignInEvent(account))
        viewModel.userEventParams.analyticsManager.trackEvent(
            LoginAnalyticsEvents.LoginEvent(
                account,
                viewModel.userEventParams.commonAnalytics.getMapCommon(dataModel)
            )
        )
    }
}

/*
 * Groups the analytics manager, account info use case, session data manager, common analytics and
 * analytics data mapper into one value so they can be passed together. As a data class, its
 * equals, hashCode, copy and componentN come from these five properties.
 */
package com.pelvarel.mobileapp.universalapplication.common

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsManager
import com.pelvarel.mobileapp.analyticsmanager.CommonAnalytics
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.AnalyticsDataMapper
import com.pelvarel.mobileapp.core.common.session.SessionDataManager
import com.pelvarel.mobileapp.core.domain.account.usecase.AccountInfoUseCase

data class UserEventParams(
    val analyticsManager: AnalyticsManager,
    val accountInfoUseCase: AccountInfoUseCase,
    val sessionDataManager: SessionDataManager,
    val commonAnalytics: CommonAnalytics,
    val analyticsDataMapper: AnalyticsDataMapper,
)

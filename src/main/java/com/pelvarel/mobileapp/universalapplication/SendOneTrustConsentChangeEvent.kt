/*
 * Sends a "Consent Changed" analytics event through the view model's analytics manager, in
 * viewModelScope so it is cancelled with the view model. The common extras come from a data model
 * built with the event name twice, and properties start empty.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.onetrust.OneTrustConsentChangeEvent
import kotlinx.coroutines.launch

internal fun MainViewModel.sendOneTrustConsentChangeEvent() {
    viewModelScope.launch {
        userEventParams.analyticsManager.trackEvent(
            OneTrustConsentChangeEvent.ConsentChangeEvent(
                eventName = "Consent Changed",
                properties = mutableMapOf(),
                extras = userEventParams.commonAnalytics.getMapCommon(
                    userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                        "Consent Changed",
                        "Consent Changed"
                    )
                ),
                priority = 0
            )
        )
    }
}

/*
 * Tracks a modal-open analytics event that carries the given modal's id and the shared common
 * analytics map. That map is built from an analytics data model whose two labels are both "Modal
 * Open".
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.ModalEnum
import com.pelvarel.mobileapp.universalapplication.features.bag.events.ModalCallAnalyticEvent

internal suspend fun BagViewModel.screenModelOpenCallAnalyticTask(modal: ModalEnum) {
    userEventParams.analyticsManager.trackEvent(
        ModalCallAnalyticEvent.ModalCallEvent(
            modalId = modal.modalId,
            commonAnalytics = userEventParams.commonAnalytics.getMapCommon(
                userEventParams.analyticsDataMapper.createAnalyticsDataModel(
                    "Modal Open",
                    "Modal Open"
                )
            )
        )
    )
}

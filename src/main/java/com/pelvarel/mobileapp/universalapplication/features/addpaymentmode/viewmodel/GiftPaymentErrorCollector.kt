/*
 * Runs when adding a gift card fails, as an operator extension on a FlowCollector of
 * UpdateBagResponse that receives the throwable. It first clears the loading flag, then maps the
 * cause to a Failure and passes it to AddPaymentViewModel.handleError for the screen state.
 * Finally it records an error event using the model's userEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adding the gift card failed: clears loading, shows the error and tracks it.
 */
internal class GiftPaymentErrorCollector(private val model: AddPaymentViewModel) {

    suspend operator fun FlowCollector<UpdateBagResponse>.invoke(cause: Throwable) {
        // Loading is cleared first, so the error update is applied to a state that is no longer
        // loading.
        model.setState { withLoading(false) }
        AddPaymentViewModel.handleError(model, cause.toFailure())
        ErrorTrackingUtils.trackErrorEvent(
            AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                "add_gift_card",
                cause.toFailure(),
                null,
                "Gift: Add Gift Card",
                "Gift: Add Gift Card",
                9
            ), model.userEventParams
        )
    }
}

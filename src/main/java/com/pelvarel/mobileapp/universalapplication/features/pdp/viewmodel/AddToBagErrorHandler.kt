/*
 * Handles a failed add-to-bag request by marking the bag as errored, storing the failure in the
 * product details state, and reporting an error event with the request attached.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState

class AddToBagErrorHandler(
    private val viewModel: ProductDetailsViewModel,
    private val giftCardAttributes: GiftCardAttributes?,
    private val request: AddToBagRequest
) {

    suspend fun handle(cause: Throwable) {
        viewModel.bagState.value = BagState.Error

        viewModel.setState { AddToBagErrorStateUpdate(cause).apply(this) }

        // When gift card attributes are present the source is "gift_pdp"; when they are null it is
        // "pdp".
        val source = if (giftCardAttributes != null) "gift_pdp" else "pdp"

        // The same Throwable is converted to a failure again here, independently of the state
        // update above.
        ErrorTrackingUtils.trackErrorEvent(
            AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                source = source,
                failure = cause.toFailure(),
                params = request
            ),
            userEventParams = viewModel.productDetailsViewModelParams.userEventParams
        )
    }
}

/*
 * Handles a failed address save by moving the view model into its save-error state and then
 * sending an error-tracking event, with the source, screen name and screen type chosen from the
 * address parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onSaveAddressApiError
import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressErrorHandler(
    private val viewModel: AddressVerificationViewModel,
    private val addAddressParameters: AddAddressParameters,
) {
    suspend fun invoke(flowCollector: FlowCollector<Unit>, e: Throwable) {
        // The state is set before tracking, so the error is still shown if the tracking call
        // throws.
        viewModel.setState { onSaveAddressApiError(e) }
        // The source follows precedence: isMyAddresses wins over isFromRelease, so when both are
        // true it is "my_account", and when both are false it is "checkout".
        ErrorTrackingUtils.trackErrorEvent(
            TrackErrorEventParams(
                source = if (addAddressParameters.isMyAddresses) "my_account" else if (addAddressParameters.isFromRelease) "releases" else "checkout",
                failure = e.toFailure(),
                event = viewModel.getScreenName(
                    addAddressParameters.isMyAddresses,
                    addAddressParameters.isFromRelease,
                ),
                eventAction = viewModel.getScreenType(
                    addAddressParameters.isMyAddresses,
                    addAddressParameters.isFromRelease,
                ),
            ),
            viewModel.userEventParams,
        )
    }
}

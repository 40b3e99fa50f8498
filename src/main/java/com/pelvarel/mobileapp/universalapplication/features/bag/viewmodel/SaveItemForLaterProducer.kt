/*
 * Sends a save-for-later request for one SKU and reports into the producer channel whether the
 * response still holds cart items. On failure, the error goes to the view model's handler and is
 * tracked as an analytics error event, and saved items are reloaded. The catch block emits
 * nothing, so a failure sends no value. After the repository flow ends, the producer stays open
 * until the channel is closed.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request.SaveForLaterRequest
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProducerScope<Boolean>.saveItemForLaterProducer(sku: String, viewModel: BagViewModel) {
    val request = SaveForLaterRequest(sku, "SFL")

    viewModel.bagRepository.saveForLater(
        request = request
    )
        .catch { error ->
            viewModel.handleError(error.toFailure())
            ErrorTrackingUtils.trackErrorEvent(
                AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                    "cart",
                    error.toFailure(),
                    request,
                    "Cart: Save For Later",
                    "Cart: Save For Later",
                    1
                ),
                viewModel.userEventParams,
            )
            viewModel.loadSavedForLaterItems()
        }.collectLatest { saveForLaterResponse ->
            val cartItems = saveForLaterResponse.cartItems
            // A null or empty cartItems list sends false, and any listed item sends true.
            if (!cartItems.isNullOrEmpty()) {
                trySend(true)
            } else {
                trySend(false)
            }
        }
    // Keeps this producer suspended after collection ends, until the consumer closes the channel
    // or the scope is cancelled.
    awaitClose()
}

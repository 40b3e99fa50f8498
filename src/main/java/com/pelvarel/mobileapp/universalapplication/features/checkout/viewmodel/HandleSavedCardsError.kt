/*
 * Handles an error in the saved-cards flow by calling toFailure on the throwable; no value is
 * emitted to the collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SavedCardsResponse>.handleSavedCardsError(
    e: Throwable
) {
    e.toFailure()
}

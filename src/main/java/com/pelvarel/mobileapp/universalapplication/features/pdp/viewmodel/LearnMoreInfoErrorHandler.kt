package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the learn-more info flow.
 */
internal class LearnMoreInfoErrorHandler {
    /**
     * Emits nothing, so after an error collectors receive no value from this handler.
     */
    suspend operator fun invoke(
        collector: FlowCollector<LearnMoreResponse>,
        error: Throwable
    ) {
        // Errors are ignored
    }
}

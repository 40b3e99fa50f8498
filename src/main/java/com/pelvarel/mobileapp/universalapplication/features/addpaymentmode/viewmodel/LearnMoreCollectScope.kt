/*
 * Collects a learn-more response flow and hands each emitted response to a LearnMoreCollector,
 * suspending until the flow completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class LearnMoreCollectScope(
    private val flow: Flow<LearnMoreResponse>,
    private val viewModel: AddPaymentViewModel,
) {
    suspend operator fun invoke() {
        flow.collect(LearnMoreCollector(viewModel)::invoke)
    }
}

/*
 * Builds the learn-more request from the configured language and the given price, attaches the
 * error handler, and starts collection in a new coroutine of the caller's scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Requests the learn-more content for the given amount and collects it in the given scope.
 */
internal class LearnMoreRoutine(private val viewModel: AddPaymentViewModel, private val value : Double) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val params = viewModel.addPaymentViewModelParams
        // The catch only logs, so a failed request leaves learn-more state unchanged and ends the
        // flow.
        val flow = params.learnMoreUseCase.execute(LearnMoreRequest(language = params.buildConfigValues.language, price = value)).catch { error -> LearnMoreErrorHandler().invoke(error) }
        scope.launch {
            LearnMoreCollectScope(flow, viewModel).invoke()
        }
    }
}

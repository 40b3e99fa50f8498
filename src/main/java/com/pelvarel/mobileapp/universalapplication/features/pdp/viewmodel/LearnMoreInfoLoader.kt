/*
 * Requests learn-more content for one amount, using the configured language, and collects the use
 * case's flow in the caller's scope. Start, failure, completion and each response are each passed
 * to a helper that updates the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class LearnMoreInfoLoader(
    private val viewModel: ProductDetailsViewModel,
    private val amount: Double
) {

    fun launchIn(scope: CoroutineScope) {
        val language = viewModel.productDetailsViewModelParams.buildConfigValues.language
        val request = LearnMoreRequest(language, amount)
        val flow = viewModel.learnMoreUseCase.execute(request)
        scope.launch {
            // catch only covers onStart and upstream; onCompletion runs after success, a caught
            // failure or cancellation.
            flow
                .onStart { LearnMoreInfoFlowCollector(viewModel).invoke(this) }
                .catch { exception -> LearnMoreInfoErrorHandler().invoke(this, exception) }
                .onCompletion { LearnMoreErrorHandler(viewModel).onCompletion() }
                .collect { value -> LearnMoreResponseCollector(viewModel).emit(value) }
        }
    }
}

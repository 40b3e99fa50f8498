/*
 * Loads learn-more content for a non-empty bag. It picks an amount, calls the view model's
 * learn-more use case with the configured language, and routes the flow's start, errors and
 * emissions to LearnMoreCollector, LearnMoreErrorHandler and LearnMoreResponseCollector.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class LearnMoreInfoLoader(
    private val orderTotal: Double?,
    private val viewModel: BagViewModel
) : suspend (UpdatedBagState) -> Unit {
    override suspend fun invoke(state: UpdatedBagState) {
        // A bag count of zero or less skips the request, so none of the start, error or response
        // state changes happen.
        if (state.bagCount <= 0) return

        // Use the given total, else the bag's total with tax; nothing to load without either.
        val amount = orderTotal ?: state.cartResponse?.totalBalanceWithTax?.value ?: return
        // collectLatest cancels handling of an older response when a newer one arrives, and catch
        // handles failures from upstream of it, including the onStart hook.
        viewModel.getLearnMoreUseCase.invoke(
            LearnMoreRequest(
                viewModel.buildConfigValues.language,
                amount
            )
        )
            .onStart { LearnMoreCollector(viewModel).invoke(this) }
            .catch { e -> LearnMoreErrorHandler(viewModel).invoke(this, e) }
            .collectLatest { response -> LearnMoreResponseCollector(viewModel).invoke(response) }
    }
}

/*
 * Applies a state update for the given card. If the card has an id, it builds the saved-card
 * update flow from the repository, attaches start, error and completion actions, and launches
 * collection in the given scope. run returns without waiting for the request.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.core.domain.payment.model.UpdateSavedCardUseCaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class UpdateDefaultCardJob(
    private val viewModel: AddPaymentViewModel,
    private val details: CardDataDetails?
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.setState { updateDefaultCard(details) }
        // If details or its id is null, run ends here, so only the state update above happens.
        val paymentId = details?.id ?: return
        val data = UpdateSavedCardUseCaseData(paymentId, true)
        val flow = launchUpdateSavedCardJob(paymentId, data)
            .onStart { viewModel.updateDefaultCard(this) }
            .catch { UpdateDefaultCardErrorHandler(viewModel).invoke(this, it) }
            .onCompletion { UpdateDefaultCardCompletion(viewModel).invoke(this, it) }
        // The chain runs only once it is collected here; onCompletion sits after catch, so errors
        // that catch handles reach it with a null cause.
        scope.launch { UpdateDefaultCardCollectJob(flow).run() }
    }

    private fun launchUpdateSavedCardJob(
        paymentId: String,
        data: UpdateSavedCardUseCaseData
    ): Flow<Payment?> {
        return viewModel.addPaymentViewModelParams.savedCardUseCase.repository
            .updateSavedCard(paymentId = paymentId, data.defaultPayment)
    }
}

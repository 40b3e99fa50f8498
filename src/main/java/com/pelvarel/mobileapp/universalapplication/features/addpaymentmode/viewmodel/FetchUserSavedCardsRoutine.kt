package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.extractJsonValues
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.domain.payment.model.SavedCardsUseCaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Loads the saved cards of a signed-in user and collects them in the given scope.
 */
internal class FetchUserSavedCardsRoutine(
    private val viewModel: AddPaymentViewModel,
    private val refresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Guests have no saved cards, so this returns before any use case runs or any state
        // changes.
        if (!viewModel.userEventParams.sessionDataManager.isLoggedIn()) return
        val params = viewModel.addPaymentViewModelParams
        // Only the first emission is read. A null there, or no value in the JSON, ends the routine
        // with no loading, error or completion callback.
        params.fetchUseCase.buildFlow(None)
            .first()?.let { jsonString ->
                extractJsonValues(jsonString, "cCoreCustomerId", "phoneNumber")
                    .firstOrNull()?.let { customerId ->
                        params.savedCardUseCase.execute(
                            SavedCardsUseCaseData(customerId)
                        ).onStart {
                            // This runs when collection begins inside the launched coroutine, not
                            // when invoke runs.
                            fetchSavedCardsOnStart(viewModel)
                        }.catch { error ->
                            fetchSavedCardsOnError(viewModel, refresh, error)
                        }.onCompletion {
                            // This comes after catch, so it still runs when an error was handled.
                            fetchSavedCardsOnCompletion(viewModel)
                        }.let { flow ->
                            scope.launch { flow.collect(fetchSavedCardsCollector(viewModel)) }
                        }
                    }
            }
    }
}

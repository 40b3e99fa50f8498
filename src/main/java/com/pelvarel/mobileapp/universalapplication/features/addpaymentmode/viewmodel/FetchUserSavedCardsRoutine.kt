/*
 * Reads the first user-info JSON, takes the first value that extractJsonValues returns for
 * cCoreCustomerId and phoneNumber as the customer id, and requests saved cards with it. Collection
 * runs in a coroutine launched in the caller's scope, so invoke returns before any card arrives.
 */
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
        // No request is made and no state changes when nobody is signed in.
        if (!viewModel.userEventParams.sessionDataManager.isLoggedIn()) return
        val params = viewModel.addPaymentViewModelParams
        // A null first emission or an empty extraction ends the routine with nothing launched.
        params.userInfoUseCase.buildFlow(None)
            .first()?.let { jsonString ->
                jsonString.extractJsonValues("cCoreCustomerId", "phoneNumber")
                    .firstOrNull()?.let { customerId ->
                        params.savedCardUseCase.execute(
                            SavedCardsUseCaseData(customerId)
                        ).onStart {
                            SavedCardsStartCollector(viewModel)(this)
                        }.catch { error ->
                            SavedCardsErrorHandler(viewModel, refresh)(error)
                        }.onCompletion {
                            // Runs after a normal end, a caught error or cancellation, so loading
                            // is cleared in each case.
                            viewModel.setState(ClearLoadingState()::invoke)
                        }.let { flow ->
                            scope.launch { CollectSavedCards(flow, viewModel)(this) }
                        }
                    }
            }
    }
}

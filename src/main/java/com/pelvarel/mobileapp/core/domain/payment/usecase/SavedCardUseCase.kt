/*
 * Serves a customer's saved cards from SavedCardRepository. The DefaultUseCase flow lists them,
 * and two invoke overloads, chosen by the type of their argument, delete a card or set its default
 * flag.
 */
package com.pelvarel.mobileapp.core.domain.payment.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.core.data.payment.repository.SavedCardRepository
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import com.pelvarel.mobileapp.core.domain.payment.model.DeleteSavedCardUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.model.SavedCardsUseCaseData
import com.pelvarel.mobileapp.core.domain.payment.model.UpdateSavedCardUseCaseData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Saved cards of a customer: list (the use case's own flow), delete and make default. A response
 * without a body emits nothing.
 */
class SavedCardUseCase @Inject constructor(
    private val savedCardRepository: SavedCardRepository
) : DefaultUseCase<SavedCardsResponse, SavedCardsUseCaseData>() {

    /**
     * Returns the injected repository itself, which gives callers direct access to its other
     * calls.
     */
    val repository: SavedCardRepository get() = savedCardRepository

    /**
     * The list is read through getSavedCards2 with the customer id, and filterNotNull makes the
     * element type non-null.
     */
    override fun buildFlow(params: SavedCardsUseCaseData): Flow<SavedCardsResponse> =
        savedCardRepository.getSavedCards2(params.customerId).filterNotNull()

    /**
     * Both overloads return the repository flow directly and never go through buildFlow.
     */
    operator fun invoke(params: DeleteSavedCardUseCaseData): Flow<Unit> =
        savedCardRepository.deleteSavedCard(params.paymentId)

    operator fun invoke(params: UpdateSavedCardUseCaseData): Flow<Payment?> =
        savedCardRepository.updateSavedCard(params.paymentId, params.defaultPayment)
}

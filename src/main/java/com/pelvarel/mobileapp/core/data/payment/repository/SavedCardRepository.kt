/*
 * Contract for saved-card operations: listing a customer's cards, saving a card, setting or
 * clearing its default flag, deleting it, and sending an OTP to a mobile number. The nullable
 * results match the service's nullable responses.
 */
package com.pelvarel.mobileapp.core.data.payment.repository

import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.data.payment.model.SavedCardsResponse
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.Payment
import kotlinx.coroutines.flow.Flow

interface SavedCardRepository {
    fun getSavedCards2(customerId: String): Flow<SavedCardsResponse?>
    fun savePayment(card: Card): Flow<Payment>
    fun updateSavedCard(paymentId: String, defaultValue: Boolean): Flow<Payment?>
    fun deleteSavedCard(paymentId: String): Flow<Unit>
    fun sendOtp2(mobileNumber: String): Flow<Unit>
}

/*
 * Contract for fetching the payment key and the client key, each delivered as a Flow of its
 * response type.
 */
package com.pelvarel.mobileapp.core.data.payment.repository

import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.core.data.payment.model.PaymentKeyResponse
import kotlinx.coroutines.flow.Flow

interface GetPaymentKeyRepository {
    fun getPaymentKey(): Flow<PaymentKeyResponse>
    fun getClientKey(): Flow<ClientKeyResponse>
}

/*
 * Fetches the payment key as a flow from GetPaymentKeyRepository, the same repository
 * GetClientKeyUseCase uses. It needs no input, so its parameter type is None.
 */
package com.pelvarel.mobileapp.core.domain.payment.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.payment.model.PaymentKeyResponse
import com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentKeyUseCase @Inject constructor(
    private val getPaymentKeyRepository: GetPaymentKeyRepository
) : DefaultUseCase<PaymentKeyResponse, None>() {
    override fun buildFlow(params: None): Flow<PaymentKeyResponse> {
        // The repository flow passes through unmapped.
        return getPaymentKeyRepository.getPaymentKey()
    }
}

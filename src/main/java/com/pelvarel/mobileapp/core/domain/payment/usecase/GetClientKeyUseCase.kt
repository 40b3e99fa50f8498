/*
 * Fetches the client key from GetPaymentKeyRepository as a flow. It needs no input, so its
 * parameter type is None.
 */
package com.pelvarel.mobileapp.core.domain.payment.usecase

import com.pelvarel.mobileapp.core.common.usecase.DefaultUseCase
import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.core.data.payment.repository.GetPaymentKeyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetClientKeyUseCase @Inject constructor(
    private val getPaymentKeyRepository: GetPaymentKeyRepository
) : DefaultUseCase<ClientKeyResponse, None>() {
    override fun buildFlow(params: None): Flow<ClientKeyResponse> {
        // The repository flow is returned as it is, with no filtering or mapping.
        return getPaymentKeyRepository.getClientKey()
    }
}

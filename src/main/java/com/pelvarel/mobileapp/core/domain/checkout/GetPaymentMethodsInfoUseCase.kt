/*
 * Holds a PaymentsRepository, which Hilt or Dagger supplies through the @Inject constructor.
 */
package com.pelvarel.mobileapp.core.domain.checkout

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.repository.PaymentsRepository
import javax.inject.Inject

class GetPaymentMethodsInfoUseCase @Inject constructor(val paymentsRepository: PaymentsRepository)

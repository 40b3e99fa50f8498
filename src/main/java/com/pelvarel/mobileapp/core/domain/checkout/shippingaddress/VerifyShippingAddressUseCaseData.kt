/*
 * Wraps the VerifyAddress that VerifyShippingAddressUseCase sends to be checked.
 */
package com.pelvarel.mobileapp.core.domain.checkout.shippingaddress

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress

data class VerifyShippingAddressUseCaseData(val verifyAddress: VerifyAddress)

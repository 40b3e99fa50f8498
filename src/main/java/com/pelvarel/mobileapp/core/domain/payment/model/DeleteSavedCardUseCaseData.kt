/*
 * Input naming the payment entry to delete by its id.
 */
package com.pelvarel.mobileapp.core.domain.payment.model

data class DeleteSavedCardUseCaseData(val paymentId: String)

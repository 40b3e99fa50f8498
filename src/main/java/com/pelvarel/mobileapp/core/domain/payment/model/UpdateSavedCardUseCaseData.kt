/*
 * Input naming a payment entry and the default flag to set on it.
 */
package com.pelvarel.mobileapp.core.domain.payment.model

data class UpdateSavedCardUseCaseData(val paymentId: String, val defaultPayment: Boolean)

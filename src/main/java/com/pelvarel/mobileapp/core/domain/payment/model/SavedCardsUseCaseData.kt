/*
 * Input naming the customer whose saved cards are listed.
 */
package com.pelvarel.mobileapp.core.domain.payment.model

data class SavedCardsUseCaseData(val customerId: String)

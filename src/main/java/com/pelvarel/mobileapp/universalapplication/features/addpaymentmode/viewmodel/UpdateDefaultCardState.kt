/*
 * Returns a copy of the state whose cardNumber holds the card's last four digits.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

/**
 * A null card gives a null cardNumber, which clears any earlier value.
 */
fun AddPaymentState.updateDefaultCard(card: CardDataDetails?) = copy(
    cardNumber = card?.cardNumberLastFour
)

package com.pelvarel.mobileapp.universalapplication.features.payment.callback

import com.pelvarel.mobileapp.core.data.payment.model.Card

/**
 * Centralizes related callbacks for adding a credit card payment
 *
 * @param onNavigateBack invoke to navigate to previous screen
 * @param setNumber invoke to set credit card number thru text field where [String] is the card number provided by user
 * @param setExpiration invoke to set card expiration date thru text field where [String] is the expiration date provided by user
 * @param setPin invoke to set card pin thru text field where [String] is the pin provided by user
 * @param onAddCardClicked invoke when the add card button is clicked
 * @param setDefaultPaymentChecked invoke when the default payment checkbox is toggled
 * */
data class AddCreditPaymentCallback(
    val onNavigateBack: () -> Unit,
    val setNumber: (String) -> Unit,
    val setExpiration: (String) -> Unit,
    val setPin: (String) -> Unit,
    val onAddCardClicked: (Card) -> Unit,
    val setDefaultPaymentChecked: (Boolean) -> Unit,
)

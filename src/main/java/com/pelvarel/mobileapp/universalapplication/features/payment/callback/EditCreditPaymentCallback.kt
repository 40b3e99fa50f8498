package com.pelvarel.mobileapp.universalapplication.features.payment.callback

/**
 * Centralizes related callbacks for editing a credit card payment
 *
 * @param setNumber invoke to set credit card number thru text field where [String] is the card number provided by user
 * @param setExpiration invoke to set card expiration date thru text field where [String] is the expiration date provided by user
 * @param setPin invoke to set card pin thru text field where [String] is the pin provided by user
 * */
data class EditCreditPaymentCallback(
    val setNumber: ((String) -> Unit)? = null,
    val setExpiration: ((String) -> Unit)? = null,
    val setPin: ((String) -> Unit)? = null,
)

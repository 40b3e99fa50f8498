/*
 * Holds a PayPal payer's first name, last name and email, each optional, for kotlinx
 * serialization.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class PayPalPayment(val firstName: String? = null,
                         val lastName: String? = null,
                         val emailId: String? = null
)

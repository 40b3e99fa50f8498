/*
 * Carries the saved payment cards, which may be null, and an optional default billing address.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import kotlinx.serialization.Serializable

@Serializable
class SavedCardsResponse(
    val payments: List<Card>?,
    val defaultBillingAddress: CartAddress? = null,
)
